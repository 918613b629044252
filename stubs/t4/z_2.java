// Stand-in for the sign-in coordinator: its callback B, scopes y and sign-in client A.
package t4;

import java.util.Set;

public class z_2 {
    public static final w4.b_2 C = new w4.b_2();
    public final r B;
    public final Set y;
    public final s4.c_2 A;

    public z_2(r B, Set y, s4.c_2 A) {
        this.B = B;
        this.y = y;
        this.A = A;
    }
}
