// Stand-in for the account accessor's proxy: wraps a remote binder w.
package u4;

import android.os.IBinder;

public class u0_2 implements k_2 {
    public final IBinder w;

    public u0_2(IBinder w) {
        this.w = w;
    }

    @Override
    public IBinder asBinder() {
        return w;
    }
}
