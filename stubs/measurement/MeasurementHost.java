// Stand-in for the measurement SDK's host object: owns the worker thread, logger, settings, clock and stored config.
package measurement;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementHost {
    // The host created last in this process.
    public static volatile MeasurementHost instance;
    public final Context context;
    public final WorkerThread workerThread;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementSettings settings = new MeasurementSettings();
    public final Clock clock = DefaultClock.getInstance();
    public final PersistedConfig persistedConfig;
    public final Frontend frontend = new Frontend();
    public final ResultHelper resultHelper = new ResultHelper(logger);

    public MeasurementHost(Context context, Looper worker) {
        this.context = context;
        this.workerThread = new WorkerThread(worker);
        this.persistedConfig = new PersistedConfig(context);
        instance = this;
    }

    public static void checkStarted(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkInitialized(Object component) {
        checkStarted(component);
    }

    public static void checkComponent(Object component) {
        checkStarted(component);
    }

    // Throws when no host was created in this process.
    public static void verifyState() {
        checkStarted(instance);
    }
}
