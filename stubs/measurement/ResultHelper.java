// Stand-in for the measurement SDK's result helper: answers a wrapper callback with a value in a bundle.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.internal.measurement.k0_2;

public class ResultHelper {
    public final MeasurementLogger logger;

    public ResultHelper(MeasurementLogger logger) {
        this.logger = logger;
    }

    // The string goes under key "r"; a failed delivery is logged.
    public void sendString(String value, k0_2 callback) {
        Bundle result = new Bundle();
        result.putString("r", value);
        try {
            callback.J2(result);
        } catch (RemoteException e) {
            logger.warn.logValue(e, "Error returning string value to wrapper");
        }
    }
}
