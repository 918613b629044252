// Stand-in for the ads SDK's client settings: the flag values read by the SDK.
package adsclient;

import com.google.android.gms.internal.ads.si;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public boolean j;
        // Values set for flag keys; a flag without one reads as its default.
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public Object a(si flag) {
            Object v = values.get(flag.key);
            return v != null ? v : flag.defaultValue;
        }
    }
}
