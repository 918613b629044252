// Stand-in for the analytics connector: the app-wide instance and its measurement client.
package analytics;

import com.google.android.gms.internal.measurement.n1_2;

public class AnalyticsConnector {
    public static AnalyticsConnector instance;
    public final Api api;

    public AnalyticsConnector(n1_2 client) {
        api = new Api(client);
    }

    public static class Api {
        public final n1_2 client;

        Api(n1_2 client) {
            this.client = client;
        }
    }
}
