// Stand-in for the object wrapper: wraps w; Q unwraps.
package a5;

public class b_2 implements a_2 {
    public final Object w;

    public b_2(Object w) {
        this.w = w;
    }

    public static Object Q(a_2 wrapper) {
        return ((b_2) wrapper).w;
    }
}
