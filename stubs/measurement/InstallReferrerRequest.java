// Stand-in for the measurement SDK's install referrer request: the package to ask about and the reader asking.
package measurement;

import android.os.Bundle;

public class InstallReferrerRequest {
    public final String packageName;
    public final Reader reader;

    public InstallReferrerRequest(String packageName, MeasurementHost host) {
        this.packageName = packageName;
        this.reader = new Reader(host);
    }

    public static final class Reader {
        public final MeasurementHost host;
        // The referrer bundle the service answered with; null when none came back.
        public volatile Bundle referrer;

        Reader(MeasurementHost host) {
            this.host = host;
        }
    }
}
