// Stand-in for the ad loader: its context a and the remote loader b that takes request parcels.
package u3;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public class e_2 {
    public final Context a;
    public final L b;

    public e_2(Context a, L b) {
        this.a = a;
        this.b = b;
    }

    public interface L {
        void O2(Bundle request) throws RemoteException;
    }
}
