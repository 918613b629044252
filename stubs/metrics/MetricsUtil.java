// Stand-in for the ads SDK's metrics helper: records a named duration on a tracker.
package metrics;

import com.google.android.gms.internal.ads.ke0;

public class MetricsUtil {
    public static void recordDuration(ke0 tracker, String name, long ms) { tracker.a.put(name, ms); }
}
