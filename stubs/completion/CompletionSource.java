// Stand-in for a task completion source: completed once with a result.
package completion;

public class CompletionSource {
    public Object result;
    public boolean complete;

    public synchronized boolean trySetResult(Object r) {
        if (complete) return false;
        complete = true;
        result = r;
        return true;
    }
}
