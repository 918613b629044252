// Stand-in for the ads SDK's runtime singleton: its exception reporter, clock and WebView helpers.
package adsruntime;

import android.util.Log;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import webutil.WebViewUtils;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
    public final Clock clock = DefaultClock.getInstance();
    public final WebViewUtils webViewUtils = new WebViewUtils();

    public static class ExceptionReporter {
        public void i(String where, Throwable t) { Log.e("AdsCrash", where, t); }
    }
}
