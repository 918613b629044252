// Stand-in for the measurement SDK's job runner: the callback of the job service it runs for.
package measurement;

public class JobRunner {
    public final JobServiceCallback callback;

    public JobRunner(JobServiceCallback callback) {
        this.callback = callback;
    }
}
