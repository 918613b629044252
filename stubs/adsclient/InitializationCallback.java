// Stand-in for the ads SDK's initialization callback: marks the manager initialized and answers each queued listener once.
package adsclient;

import initlistener.InitListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InitializationCallback {
    final AdsSettingsManager manager;

    public InitializationCallback(AdsSettingsManager manager) { this.manager = manager; }

    public void onInitialized(Map<String, String> status) {
        List<InitListener> queued;
        synchronized (manager.lock) {
            manager.status = status;
            manager.initializing = false;
            manager.initialized = true;
            queued = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (InitListener l : queued) l.onInitializationComplete(status);
    }
}
