// Stand-in for the ads SDK's WebView helpers.
package webutil;

import android.util.Log;
import android.webkit.CookieManager;

public class WebViewUtils {
    // The process's CookieManager, or null when WebView is unavailable.
    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable t) {
            Log.w("Ads", "Failed to obtain CookieManager.", t);
            return null;
        }
    }
}
