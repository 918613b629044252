// Stand-in for the ads SDK's shared-preference store: the settings loaded from "admob" and a lock to wait on.
package adsutil;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.pv;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONObject;

public class AdPreferenceStore {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps = true, contentUrlOptedOut = true, gadIdless, contentVerticalOptedOut = true, linkedDevice, loaded;
    public String contentUrlHashes, contentVerticalHashes, displayCutout, inspectorInfo, linkedAdUnit, inspectorUiStorage, iabTcString;
    public int versionCode = -1, requestInSessionCount = -1, appMeasurementNpa = -1, sdAppMeasureNpa = -1, hasConsentForCookies = -1;
    public long appLastBackgroundTimeMs, firstAdRequestTimeMs, sdAppMeasureNpaTimestamp;
    public pv appSettings = new pv("", 0L);
    public Set<String> neverPoolSlots = new HashSet<>();
    public JSONObject nativeAdvancedSettings = new JSONObject();

    // Called holding lock: marks the store loaded and wakes threads waiting on lock.
    public void notifyLoaded() {
        loaded = true;
        lock.notifyAll();
    }
}
