// Stand-in for the serial executor: hands its queued tasks a, one after the other, to the backing executor w.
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

    // Queues the runnable as a task that hands on to the next when done; starts it when none is running.
    public synchronized void execute(Runnable runnable) {
        a.add(new tasks.DispatchTask(runnable, 6, this));
        if (x == null) b();
    }

    public synchronized void b() {
        x = a.poll();
        if (x != null) w.execute(x);
    }
}
