// Stand-in for the measurement SDK's app-facing frontend: caches the app instance id.
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class Frontend {
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
}
