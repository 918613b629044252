// Stand-in for the serial executor: runs its queued tasks a one at a time on the backing executor w.
package u2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class i_2 {
    public final ArrayDeque<Runnable> a = new ArrayDeque<>();
    public final Executor w;
    public Runnable x; // the task running now

    public i_2(Executor w) {
        this.w = w;
    }

    public synchronized void b() {
        x = a.poll();
        if (x != null) w.execute(x);
    }
}
