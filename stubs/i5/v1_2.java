// Stand-in for the measurement service's binder: hands work to its store v.
package i5;

public final class v1_2 {
    public final h4_2 v;

    public v1_2(h4_2 v) {
        this.v = v;
    }
}
