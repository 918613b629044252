// Stand-in for the base ad view: a view group whose manager v loads its ads.
package u3;

import android.content.Context;
import android.view.ViewGroup;

public class k_2 extends ViewGroup {
    public final b4.k2_2 v = new b4.k2_2(this);

    public k_2(Context context) {
        super(context);
    }

    /**
     * Places no child, unlike BaseAdView.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
