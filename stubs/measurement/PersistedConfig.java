// Stand-in for the measurement SDK's stored config: consent settings and app instance id in SharedPreferences.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistedConfig {
    public final SharedPreferences prefs;
    public final StringPref appInstanceId = new StringPref("app_instance_id");

    public PersistedConfig(Context context) {
        prefs = context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    // Consent is stored per type under "consent_<TYPE>"; a type never stored counts as granted.
    public ConsentSettings getConsentSettings() {
        return type -> prefs.getBoolean("consent_" + type, true);
    }

    public interface ConsentSettings {
        boolean isGranted(ConsentType type);
    }

    public final class StringPref {
        public final String key;

        StringPref(String key) {
            this.key = key;
        }

        // null removes the stored value.
        public void setValue(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
