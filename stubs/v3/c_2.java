// Stand-in for the ad manager ad view: a base ad view.
package v3;

import android.content.Context;

public class c_2 extends u3.k_2 {
    public c_2(Context context) {
        super(context);
    }
}
