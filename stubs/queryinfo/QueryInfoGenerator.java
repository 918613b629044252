// Stand-in for the ads SDK's query info generator: builds query info JSON from the request.
package queryinfo;

import adrequest.AdRequestData;
import android.content.Context;
import android.os.Bundle;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import querycallback.QueryCallback;

public class QueryInfoGenerator {
    // The info holds the app's package and each adapter's network extras.
    public static void generate(Context context, AdRequestData request, QueryCallback callback) {
        JSONObject info = new JSONObject();
        try {
            info.put("app", context.getPackageName());
            for (Map.Entry<String, Bundle> e : request.networkExtras.entrySet()) {
                JSONObject extras = new JSONObject();
                for (String k : e.getValue().keySet()) extras.put(k, JSONObject.wrap(e.getValue().get(k)));
                info.put(e.getKey(), extras);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        callback.onSuccess(info.toString());
    }
}
