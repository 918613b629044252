// Stand-in for the measurement SDK's service-side binder: hands an app's calls to the measurement service.
package measurement;

import admob.tasks.TaskDispatcher;
import android.os.Handler;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MeasurementBinder implements MeasurementServiceApi {
    public final MeasurementService service;
    // Each app's instance id, made on its first request.
    final Map<String, String> appInstanceIds = new ConcurrentHashMap<>();

    public MeasurementBinder(MeasurementService service) {
        this.service = service;
    }

    public void dispatchEvent(EventParcel event, AppMetadata app) {
        service.checkOnWorkerThread();
        service.processEventForPackage(event, app.packageName);
    }

    @Override
    public String getAppInstanceId(AppMetadata app) {
        return appInstanceIds.computeIfAbsent(app.packageName, p -> UUID.randomUUID().toString());
    }

    // The status is applied on the service's worker thread (TaskDispatcher mode 18).
    @Override
    public void reportBatchUploadStatus(AppMetadata app, UploadStatus status) {
        new Handler(service.host.workerThread.looper).post(new TaskDispatcher(this, app, status, 18, 0));
    }
}
