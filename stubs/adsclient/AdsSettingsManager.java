// Stand-in for the ads SDK's Mobile Ads settings manager: holds the init state, the client and the waiting listeners.
package adsclient;

import adrequest.RequestSettings;
import android.content.Context;
import android.os.RemoteException;
import initlistener.InitListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdsSettingsManager {
    public static AdsSettingsManager instance;
    public final Object lock = new Object(), settingsLock = new Object();
    public boolean initializing, initialized;
    public final List<InitListener> listeners = new ArrayList<>();
    public final RequestSettings requestSettings = new RequestSettings();
    public AdsClient client;
    Map<String, String> status;

    public static synchronized AdsSettingsManager getInstance() {
        if (instance == null) instance = new AdsSettingsManager();
        return instance;
    }

    public void ensureClient(Context context) throws RemoteException {
        // The context is ignored and a bare client is made. The real SDK builds its client from
        // the context.
        if (client == null) client = new AdsClient();
    }

    public Map<String, String> getInitializationStatus() {
        synchronized (lock) { return status; }
    }

    public void initializeOnCallingThread(Context context) {
        client.initialize(context);
    }
}
