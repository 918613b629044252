// Stand-in for a connection result: code w (0 success) and resolution x.
package r4;

import android.app.PendingIntent;

public class b_2 {
    public final int w;
    public PendingIntent x;

    public b_2(int w) {
        this.w = w;
    }
}
