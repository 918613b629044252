// Stand-in for the ad loader: its context a and the remote loader b that takes request parcels.
package u3;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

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

    // Stand-in for the ads service's remote loader: keeps the request bundles it is sent, in order.
    public static class Loader implements L {
        public final List<Bundle> requests = new ArrayList<>();

        public synchronized void O2(Bundle request) {
            requests.add(request);
        }
    }
}
