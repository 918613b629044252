// Stand-in for the crash reporter's core: flags, internal keys, user data and non-fatal handling.
package crash;

import android.content.SharedPreferences;
import android.util.Log;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.function.BooleanSupplier;
import workers.WorkerPool;

public class CrashlyticsCore {
    public final Map<String, Boolean> flags = new ConcurrentHashMap<>();
    public final Map<String, String> internalKeys = new ConcurrentHashMap<>();
    public final List<Throwable> reports = new CopyOnWriteArrayList<>();
    public final UserMetadata userData;
    // Answers whether reports may be collected now; null until settings are loaded.
    public BooleanSupplier settingsProvider;

    public CrashlyticsCore(UserMetadata userData) {
        this.userData = userData;
    }

    public void updateFlag(String name, boolean value) {
        flags.put(name, value);
    }

    public void setInternalKey(String key, String value) {
        internalKeys.put(key, value);
    }

    public void handleUncaughtException(BooleanSupplier settings, Thread thread, Throwable error, boolean onDemand) {
        String kind = onDemand ? "non-fatal" : "fatal";
        if (!settings.getAsBoolean()) {
            Log.d("FirebaseCrashlytics", "Collection off, dropping " + kind + " " + error);
            return;
        }
        reports.add(error);
        Log.d("FirebaseCrashlytics", "Recorded " + kind + " " + error + " on " + thread.getName() + " keys " + internalKeys);
    }

    public static class UserMetadata {
        public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
        public final WorkerPool executors;
        public final SharedPreferences store;

        public UserMetadata(WorkerPool executors, SharedPreferences store) {
            this.executors = executors;
            this.store = store;
        }
    }
}
