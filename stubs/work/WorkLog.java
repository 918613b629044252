// Stand-in for the work scheduler's logger: writes to android.util.Log.
package work;

import android.util.Log;

public class WorkLog {
    static final WorkLog LOG = new WorkLog();

    public static WorkLog get() { return LOG; }

    /**
     * Logs every debug message, unlike the work library's logger, which drops messages below its
     * configured minimum level.
     */
    public void debug(String tag, String m) { Log.d(tag, m); }

    public void info(String tag, String m, Throwable t) { Log.i(tag, m, t); }

    public void error(String tag, String m) { Log.e(tag, m); }

    public void errorWithCause(String tag, String m, Throwable t) { Log.e(tag, m, t); }
}
