// Stand-in for the measurement SDK's job service callback: told when a job's work is done.
package measurement;

import android.app.job.JobParameters;

public interface JobServiceCallback {
    void onJobFinished(JobParameters params);
}
