// Stand-in for the consent SDK's info requester: its main-thread handler and the consent form loader.
package consent;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ConsentRequester {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final FormLoader formLoader = new FormLoader();

    public static class FormLoader {
        public int preloads;

        public void preload() {
            preloads++;
            Log.d("Consent", "Preloading consent form");
        }
    }
}
