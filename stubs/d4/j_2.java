// Stand-in for an ad overlay: the activity w it is shown in.
package d4;

import android.app.Activity;

public class j_2 {
    public final Activity w;

    public j_2(Activity w) {
        this.w = w;
    }
}
