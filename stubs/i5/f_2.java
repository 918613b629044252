// Stand-in for the measurement SDK's user property: app id, name and value.
package i5;

public final class f_2 {
    public interface X {
        Object a();
    }

    public final String v, w;
    public final X x;

    public f_2(String v, String w, Object o) {
        this.v = v;
        this.w = w;
        x = () -> o;
    }
}
