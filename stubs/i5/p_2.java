// Stand-in for the measurement SDK's delayed job: runs b() once on the worker after a delay.
package i5;

import android.os.Handler;
import android.os.Looper;

public abstract class p_2 {
    final x1_2 h;
    public long c; // when the pending job was scheduled; 0 when none

    protected p_2(x1_2 h) {
        this.h = h;
    }

    public abstract void b();

    public void c(long d) {
        c = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(() -> h.e().s(() -> {
            if (c != 0) {
                c = 0;
                b();
            }
        }), d);
    }
}
