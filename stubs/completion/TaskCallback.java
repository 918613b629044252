// Stand-in for a task's completion callback: completes its future with a result or a failure.
package completion;

import futures.ResultFuture;

public class TaskCallback {
    public final ResultFuture task = new ResultFuture();

    public void complete(Object result) {
        task.set(result);
    }

    public void fail(Exception error) {
        task.setException(error);
    }
}
