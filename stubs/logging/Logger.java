// Stand-in for the SDKs' logging helper: tags and messages through android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    public static String tag(String name) {
        return "Tasks." + name;
    }

    public static void log(String message) {
        Log.i("Logger", message);
    }
}
