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
        // DispatchTask's opcode 20 moves to the worker and runs b() there once.
        new Handler(Looper.getMainLooper()).postDelayed(new tasks.DispatchTask(this, 20, h), d);
    }
}
