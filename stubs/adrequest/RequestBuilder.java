// Stand-in for the ads SDK's ad request builder: network extras by adapter class name.
package adrequest;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {
    public final Map<String, Bundle> networkExtras = new HashMap<>();

    public RequestBuilder addNetworkExtras(Bundle extras, Class<?> adapter) {
        networkExtras.put(adapter.getName(), extras);
        return this;
    }
}
