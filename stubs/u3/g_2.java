// Stand-in for an ad request: wraps the request data a.
package u3;

public class g_2 {
    public final b4.i2_2 a;

    public g_2(b4.i2_2 a) {
        this.a = a;
    }
}
