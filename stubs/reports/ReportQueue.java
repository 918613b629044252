// Stand-in for a crash report queue: sends reports (kept in sent), rate settings and the crash handler's counters it is given.
package reports;

import android.util.Log;
import com.google.android.gms.tasks.TaskCompletionSource;
import crash.CrashlyticsHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import reportmodel.CrashReport;

public class ReportQueue {
    public final double ratePerMinute, base;
    public final CrashlyticsHandler.Counters counter;
    public final BlockingQueue<CrashReport> queue = new LinkedBlockingQueue<>();
    public final List<CrashReport> sent = new ArrayList<>();

    public ReportQueue(double ratePerMinute, double base, CrashlyticsHandler.Counters counter) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
        this.counter = counter;
    }

    // Backoff exponent: the number of reports still waiting in the queue.
    public int retryStep() { return queue.size(); }

    public void send(CrashReport report, TaskCompletionSource<CrashReport> done) {
        Log.d("ReportQueue", "Sending report " + report.sessionId);
        sent.add(report);
        done.trySetResult(report);
    }
}
