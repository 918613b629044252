// Stand-in for the measurement SDK's upload job service: each job is finished on the worker thread (TaskDispatcher mode 26).
package measurement;

import admob.tasks.TaskDispatcher;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;

public class MeasurementJobService extends JobService implements JobServiceCallback {
    @Override
    public boolean onStartJob(JobParameters params) {
        MeasurementHost host = MeasurementHost.instance;
        new Handler(host.workerThread.looper).post(new TaskDispatcher(new JobRunner(this), host.logger, params, 26, 0));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public void onJobFinished(JobParameters params) {
        jobFinished(params, false);
    }
}
