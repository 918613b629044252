// Stand-in for a measurement log channel: logs the message and values under tag FA.
package i5;

import android.util.Log;

public final class u0_2 {
    final int p;

    u0_2(int p) {
        this.p = p;
    }

    public void a(String m) {
        Log.println(p, "FA", m);
    }

    public void b(Object v, String m) {
        a(m + ": " + v);
    }

    public void c(Object v, Object w, String m) {
        a(m + ": " + v + ", " + w);
    }
}
