// Stand-in for the transport runtime: the shared instance and its uploader (no server: it logs the request).
package transport;

import android.util.Log;
import com.google.android.datatransport.runtime.TransportContext;

public class TransportRuntime {
    static final TransportRuntime INSTANCE = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static class Uploader {
        public void upload(TransportContext context, int attempt) {
            Log.i("Uploader", "Upload for " + context.getBackendName() + " at " + context.getPriority() + ", attempt " + attempt);
        }
    }
}
