// Stand-in for the measurement SDK's utilities: permission and component checks, id comparison, answers.
package i5;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.k0_2;

public final class o4_2 extends Component {
    public o4_2(p1_2 v) {
        super(v);
    }

    public void O() {
        // nothing to prepare
    }

    public boolean X(String p) {
        return h().v.checkCallingOrSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
    }

    // Fast debug logging is on for the app named by the debug setting.
    public boolean Y(String app, String debugApp) {
        return app != null && app.equals(debugApp);
    }

    // App triggers need API 30.
    public boolean b0() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean f0(Context c) {
        return on(c, "com.google.android.gms.measurement.AppMeasurementReceiver", true);
    }

    public static boolean h0(Context c) {
        return on(c, "com.google.android.gms.measurement.AppMeasurementService", false);
    }

    static boolean on(Context c, String n, boolean receiver) {
        ComponentName cn = new ComponentName(c, n);
        PackageManager pm = c.getPackageManager();
        try {
            return (receiver ? pm.getReceiverInfo(cn, 0) : pm.getServiceInfo(cn, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The app id changed: the gmp ids differ when one was stored; else, with the current gmp id empty, the ads ids differ and one was stored.
    public boolean i0(String gmp, String gmpPrev, String ads, String adsPrev) {
        if (!TextUtils.isEmpty(gmpPrev)) return !gmpPrev.equals(gmp);
        return TextUtils.isEmpty(gmp) && !TextUtils.isEmpty(adsPrev) && !adsPrev.equals(ads);
    }

    // Answers the callback with the value under "r".
    public void I(k0_2 c, long v) {
        Bundle b = new Bundle();
        b.putLong("r", v);
        try {
            c.J2(b);
        } catch (RemoteException e) {
            h().D.A.b(e, "Error returning long value");
        }
    }
}
