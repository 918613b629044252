// Stand-in for the measurement SDK's local store: an SQLite database holding the sGTM upload queue.
package measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class MeasurementDatabase extends SQLiteOpenHelper {
    public final MeasurementHost host;

    public MeasurementDatabase(MeasurementHost host) {
        super(host.context, "measurement.db", null, 1);
        this.host = host;
    }

    // Rows are addressed by SQLite's own rowid.
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE upload_queue (app_id TEXT NOT NULL, measurement_batch BLOB NOT NULL, upload_uri TEXT NOT NULL,"
                + " upload_headers TEXT, upload_type INTEGER NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0,"
                + " creation_timestamp INTEGER NOT NULL, associated_row_id INTEGER, last_upload_timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public void checkOnThread() {
        host.workerThread.assertOnThread();
    }

    // Opens (and on first use creates) the database.
    public void checkReady() {
        getDatabase();
    }

    // A batch read from upload_queue; its destination (the server it goes to) is the upload URI's authority.
    public QueuedBatch createQueuedBatch(String appId, long rowId, byte[] batch, String uploadUri, String headers, int uploadType,
            int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        return new QueuedBatch(rowId, appId, Uri.parse(uploadUri).getAuthority());
    }

    public void deleteQueuedBatch(Long rowId) {
        getDatabase().delete("upload_queue", "rowid=?", new String[]{String.valueOf(rowId)});
    }

    public void incrementRetryCount(Long rowId) {
        getDatabase().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid=?", new Object[]{rowId});
    }
}
