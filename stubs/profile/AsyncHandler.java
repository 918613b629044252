// Stand-in for the compat helper that makes an async Handler.
package profile;

import android.os.Handler;
import android.os.Looper;

public class AsyncHandler {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
