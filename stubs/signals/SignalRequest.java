// Stand-in for a signal request: the context and the WebView it is for.
package signals;

import android.content.Context;
import android.webkit.WebView;

public class SignalRequest {
    public final Context context;
    public final WebView webView;

    public SignalRequest(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
