// Stand-in for the ads SDK's logger: writes to android.util.Log under tag "Ads".
package adslog;

import android.util.Log;

public class AdsLog {
    public static void info(String m) { Log.i("Ads", m); }

    public static void warn(String m, Throwable t) { Log.w("Ads", m, t); }

    public static void error(String m, Throwable t) { Log.e("Ads", m, t); }

    public static void severe(String m, Throwable t) { Log.e("Ads", m, t); }
}
