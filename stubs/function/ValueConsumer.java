// Stand-in for a value consumer callback.
package function;

public interface ValueConsumer {
    void accept(Object value);
}
