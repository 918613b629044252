// Stand-in for the measurement service's store: apps ("app:<id>" = gmp id) and user properties, in SharedPreferences.
package i5;

import android.content.Context;
import android.content.SharedPreferences;

public final class h4_2 {
    final Context c;
    SharedPreferences p;

    public h4_2(Context c) {
        this.c = c;
    }

    // Opens the store.
    public void j() {
        if (p == null) p = c.getSharedPreferences("measurement_store", 0);
    }

    public p4_2 x(String app) {
        String g = p.getString("app:" + app, null);
        return g == null ? null : new p4_2(app, g, null);
    }

    public void S(f_2 u, p4_2 a) {
        p.edit().putString("up:" + a.a + ":" + u.w, String.valueOf(u.x.a())).apply();
    }

    public void N(f_2 u, p4_2 a) {
        p.edit().remove("up:" + a.a + ":" + u.w).apply();
    }
}
