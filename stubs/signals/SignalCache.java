// Stand-in for the ads SDK's signal cache: signals and waiting callbacks per third-party-cookie setting.
package signals;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import querycallback.QueryCallback;

public class SignalCache {
    public final Context context;
    public final Map<Boolean, CachedSignal> cachedSignals = new HashMap<>();
    public final Map<Boolean, List> pendingCallbacks = new HashMap<>();

    public SignalCache(Context context) { this.context = context; }

    // pair.first is the QueryCallback that takes the signal.
    public void deliver(CachedSignal s, Pair pair, boolean fromCache) {
        Log.d("SignalCache", "Delivering " + (fromCache ? "cached" : "new") + " signal");
        ((QueryCallback) pair.first).onSuccess(s.signal);
    }
}
