// Stand-in for the crash reporter's workers: a serial background executor.
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerPool {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
