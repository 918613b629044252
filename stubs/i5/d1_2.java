// Stand-in for the measurement SDK's preference holder: one key of the storage.
package i5;

import android.os.Bundle;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public final class d1_2 {
    final e1_2 s;
    final String k;

    d1_2(e1_2 s, String k) {
        this.s = s;
        this.k = k;
    }

    public String e() {
        return s.x.getString(k, null);
    }

    public void f(String v) {
        s.x.edit().putString(k, v).apply();
    }

    public void a(boolean v) {
        s.x.edit().putBoolean(k, v).apply();
    }

    // The value as a bundle, stored as a JSON object of strings.
    public Bundle k() {
        Bundle b = new Bundle();
        try {
            JSONObject j = new JSONObject(e() == null ? "{}" : e());
            for (Iterator<String> i = j.keys(); i.hasNext(); ) {
                String n = i.next();
                b.putString(n, j.getString(n));
            }
        } catch (JSONException e) {
        }
        return b;
    }
}
