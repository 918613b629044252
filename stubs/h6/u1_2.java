// Stand-in for the ads client utilities: logging under "Ads", and bundle-to-JSON conversion.
package h6;

import android.os.Bundle;
import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

public class u1_2 {
    public static void h(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void k(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public JSONObject j(Bundle bundle) throws JSONException {
        JSONObject o = new JSONObject();
        for (String k : bundle.keySet()) {
            Object v = bundle.get(k);
            o.put(k, v instanceof Bundle ? j((Bundle) v) : JSONObject.wrap(v));
        }
        return o;
    }
}
