// Stand-in for the ads SDK's ping tracker: base params, and the pings sent (kept in c).
package com.google.android.gms.internal.ads;

import android.util.Log;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class qe0 {
    public final Map<String, String> a;
    public final List<Map<String, String>> c = new CopyOnWriteArrayList<>();

    public qe0(Map<String, String> a) { this.a = a; }

    public void b(Map<String, String> params, boolean immediate) {
        Log.d("Ads", "Ping " + params);
        c.add(params);
    }
}
