// Stand-in for the measurement service's remote interface, as the app-side client calls it.
package measurement;

import android.os.RemoteException;

public interface MeasurementServiceApi {
    String getAppInstanceId(AppMetadata app) throws RemoteException;

    void reportBatchUploadStatus(AppMetadata app, UploadStatus status) throws RemoteException;
}
