// Stand-in for the measurement SDK's app-side service client: its host, the bound service (null if unbound) and its last use.
package measurement;

import android.os.SystemClock;

public class ServiceClient {
    public final MeasurementHost host;
    public MeasurementServiceApi service;
    public long lastUsedMs;

    public ServiceClient(MeasurementHost host, MeasurementServiceApi service) {
        this.host = host;
        this.service = service;
    }

    // Records the time of this use in lastUsedMs.
    public void markServiceUsed() {
        lastUsedMs = SystemClock.elapsedRealtime();
    }
}
