// Stand-in for a resolve-account response: the accessor binder w and result x.
package u4;

import android.os.IBinder;

public class z_2 {
    public final IBinder w;
    public final r4.b_2 x;

    public z_2(IBinder w, r4.b_2 x) {
        this.w = w;
        this.x = x;
    }
}
