// Stand-in for the SDK's thread helper.
package g5;

import android.os.Looper;

public final class n_2 {
    // On the main thread.
    public static boolean c() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
