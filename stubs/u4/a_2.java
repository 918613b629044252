// Stand-in for the account accessor's binder stub: a local binder answering its own interface.
package u4;

import android.os.Binder;
import android.os.IBinder;

public class a_2 extends Binder implements k_2 {
    public a_2() {
        attachInterface(this, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
