// Stand-in for the measurement SDK's batch upload status parcel: queued batch row, status (1 success, 3 backoff) and signal row.
package measurement;

public class UploadStatus {
    public final long rowId;
    public final int status;
    public final long signalRowId;

    public UploadStatus(long rowId, int status, long signalRowId) {
        this.rowId = rowId;
        this.status = status;
        this.signalRowId = signalRowId;
    }
}
