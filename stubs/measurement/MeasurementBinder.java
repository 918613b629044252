// Stand-in for the measurement SDK's service-side binder: hands an app's calls to the measurement service.
package measurement;

public class MeasurementBinder {
    public final MeasurementService service;

    public MeasurementBinder(MeasurementService service) {
        this.service = service;
    }

    public void dispatchEvent(EventParcel event, AppMetadata app) {
        service.checkOnWorkerThread();
        service.processEventForPackage(event, app.packageName);
    }
}
