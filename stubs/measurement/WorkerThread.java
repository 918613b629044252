// Stand-in for the measurement SDK's worker thread: the looper its work must run on.
package measurement;

import android.os.Looper;

public class WorkerThread {
    public final Looper looper;

    public WorkerThread(Looper looper) {
        this.looper = looper;
    }

    public void assertOnThread() {
        if (Looper.myLooper() != looper) throw new IllegalStateException("Call expected from worker thread");
    }
}
