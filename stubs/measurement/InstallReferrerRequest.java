// Stand-in for the measurement SDK's install referrer request: the package to ask about and the reader asking.
package measurement;

public class InstallReferrerRequest {
    public final String packageName;
    public final Reader reader;

    public InstallReferrerRequest(String packageName, MeasurementHost host) {
        this.packageName = packageName;
        this.reader = new Reader(host);
    }

    public static final class Reader {
        public final MeasurementHost host;

        Reader(MeasurementHost host) {
            this.host = host;
        }
    }
}
