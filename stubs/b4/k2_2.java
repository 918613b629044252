// Stand-in for an ad view's manager: its container view l, ad unit m, and the request n it last loaded.
package b4;

import android.view.ViewGroup;

public class k2_2 {
    public final ViewGroup l;
    public String m;
    public i2_2 n;

    public k2_2(ViewGroup l) {
        this.l = l;
    }

    public void b(i2_2 request) {
        if (m == null) throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        n = request;
    }
}
