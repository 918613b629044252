// Stand-in for the background task's future.
package background;

import futures.ResultFuture;

public class TaskFuture extends ResultFuture {
}
