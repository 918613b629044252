// Stand-in for the work scheduler's runner of one work spec: its worker, future and result.
package workrunner;

import concurrent.ResultFuture;
import work.WorkLog;
import work.WorkResult;
import workmodel.WorkSpecRecord;

public class WorkRunner {
    public static final String TAG = "WorkRunner";
    public final WorkSpecRecord spec;
    public final Worker worker;
    public ResultFuture workFuture;
    public WorkResult result;
    public boolean finished;

    public WorkRunner(WorkSpecRecord spec, Worker worker) {
        this.spec = spec;
        this.worker = worker;
    }

    public interface Worker {
        ResultFuture startWork();
    }

    public void finish() {
        finished = true;
        WorkLog.get().debug(TAG, spec.workerClassName + " finished with " + result);
    }
}
