// Stand-in for the ads SDK's built ad request: the builder's network extras.
package adrequest;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class AdRequestData {
    public final Map<String, Bundle> networkExtras;

    public AdRequestData(RequestBuilder b) { networkExtras = new HashMap<>(b.networkExtras); }
}
