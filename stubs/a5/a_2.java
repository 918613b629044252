// Stand-in for an object wrapper's interface.
package a5;

public interface a_2 {
}
