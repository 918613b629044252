// Stand-in for the measurement SDK's remote config store: the loaded EES configs by app id.
package measurement;

import com.google.android.gms.internal.measurement.c0_2;
import java.util.HashMap;

public class ConfigStore {
    public final EesCache eesCache = new EesCache();

    public boolean hasEesConfig(String appId) {
        return eesCache.containsKey(appId);
    }

    public static final class EesCache extends HashMap<String, c0_2> {
        public c0_2 lookup(String appId) {
            return get(appId);
        }
    }
}
