// Stand-in for the work logger: one shared instance that logs through android.util.Log.
package k2;

import android.util.Log;

public class o_2 {
    private static final o_2 A = new o_2();

    public static o_2 n() {
        return A;
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }
}
