// Stand-in for the measurement SDK's settings: the manifest's meta-data and the flags.
package i5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public final class h_2 {
    public final p1_2 v;
    static final String COLLECTION = "analytics_collection_enabled";
    public String x; // the app chosen for fast debug event logging
    Bundle z;

    public h_2(p1_2 v) {
        this.v = v;
    }

    // The manifest's meta-data, read once.
    public Bundle s() {
        if (z == null) {
            Context c = v.v;
            try {
                z = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (z == null) z = new Bundle();
        }
        return z;
    }

    public Boolean w(String k) {
        return s().containsKey(k) ? s().getBoolean(k) : null;
    }

    // A consent default from the manifest (p: the SDK's own key kind, not needed here).
    public y1_2 v(String k, boolean p) {
        Boolean b = w(k);
        return b == null ? y1_2.UNINITIALIZED : b ? y1_2.GRANTED : y1_2.DENIED;
    }

    // A flag: the manifest may set it under its name, else its default.
    public boolean y(String app, h0_2 f) {
        return (Boolean) f.a(w(f.n));
    }

    public boolean j() {
        return w(COLLECTION) != null;
    }

    // Service-side, the host needs no receiver or service of its own.
    public boolean l() {
        return !TextUtils.isEmpty(v.w);
    }
}
