// Stand-in for the ads SDK's remote client: keeps what it is given and, on initialize, reports each adapter ready.
package adsclient;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import com.google.android.gms.internal.ads.qp;
import java.util.HashMap;
import java.util.Map;

public class AdsClient {
    public InitializationCallback callback;
    public qp adapterCreator;
    public RequestSettingsParcel requestConfiguration;

    public void setInitializationCallback(InitializationCallback c) throws RemoteException { callback = c; }

    public void setAdapterCreator(qp c) throws RemoteException { adapterCreator = c; }

    public void setRequestConfiguration(RequestSettingsParcel p) throws RemoteException { requestConfiguration = p; }

    public void initialize(Context context) {
        Map<String, String> status = new HashMap<>();
        // Every adapter is marked READY without being started. In the real SDK, each adapter
        // reports its own state.
        for (String adapter : adapterCreator.a) status.put(adapter, "READY");
        Log.i("Ads", "Initialized for " + context.getPackageName());
        callback.onInitialized(status);
    }
}
