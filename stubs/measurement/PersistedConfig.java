// Stand-in for the measurement SDK's stored config: consent settings and app instance id in the SDK's "measurement_prefs".
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistedConfig {
    public final SharedPreferences prefs;
    public final StringPref appInstanceId = new StringPref("app_instance_id");

    public PersistedConfig(Context context) {
        prefs = context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
    }

    // The consent that the SDK stores under "consent_settings"; a type never stored counts as granted.
    public ConsentSettings getConsentSettings() {
        i5.b2_2 stored = i5.b2_2.stored(prefs);
        return type -> stored.l(i5.a2_2.valueOf(type.name()));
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
