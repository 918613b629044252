// Stand-in for an ad manager ad request: an ad request.
package v3;

public class b_2 extends u3.g_2 {
    public b_2(b4.i2_2 a) {
        super(a);
    }
}
