// Stand-in for the work scheduler's settable future: the SDK's settable future.
package concurrent;

public class ResultFuture extends futures.ResultFuture {
}
