// Stand-in for the DI container's provider of a value.
package providers;

public interface Value {
    Object get();
}
