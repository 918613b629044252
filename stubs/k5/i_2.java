// Stand-in for a sign-in response: connection result w and resolve-account response x.
package k5;

public class i_2 {
    public final r4.b_2 w;
    public final u4.z_2 x;

    public i_2(r4.b_2 w, u4.z_2 x) {
        this.w = w;
        this.x = x;
    }
}
