// Stand-in for the measurement SDK's logger: one channel per android.util.Log level, all under one tag.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public static final String TAG = "Measurement";
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
