// Stand-in for the measurement SDK's queued sGTM batch: its row, app and destination server.
package measurement;

public class QueuedBatch {
    public final long rowId;
    public final String appId;
    public final String destination;

    public QueuedBatch(long rowId, String appId, String destination) {
        this.rowId = rowId;
        this.appId = appId;
        this.destination = destination;
    }
}
