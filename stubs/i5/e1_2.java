// Stand-in for the measurement SDK's persisted storage, on SharedPreferences.
package i5;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

public final class e1_2 extends Component {
    public SharedPreferences x;
    public final c1_2 B = new c1_2(this, "first_open_time"), M = new c1_2(this, "session_id"),
            N = new c1_2(this, "last_activity");
    public final d1_2 C = new d1_2(this, "app_instance_id"), K = new d1_2(this, "start_up_done"),
            R = new d1_2(this, "rollouts"), I = new d1_2(this, "up_allow_personalized_ads"),
            S = new d1_2(this, "consent_snapshot"), U = new d1_2(this, "default_event_parameters");

    public e1_2(p1_2 v) {
        super(v);
    }

    public void n() {
        x = h().v.getSharedPreferences("measurement_prefs", 0);
    }

    public SharedPreferences o() {
        return x;
    }

    // The app's default preferences (where TCF values live).
    public SharedPreferences m() {
        Context c = h().v;
        return c.getSharedPreferences(c.getPackageName() + "_preferences", 0);
    }

    public q_2 q() {
        return q_2.f(x.getString("dma_consent_settings", null));
    }

    public b2_2 r() {
        return b2_2.stored(x);
    }

    // Source s may override the stored consent.
    public boolean w(int s) {
        return b2_2.m(s, r().b);
    }

    public Boolean s() {
        return x.contains("measurement_enabled") ? x.getBoolean("measurement_enabled", true) : null;
    }

    public void t(Boolean b) {
        SharedPreferences.Editor e = x.edit();
        (b == null ? e.remove("measurement_enabled") : e.putBoolean("measurement_enabled", b)).apply();
    }

    public void u(boolean b) {
        x.edit().putBoolean("deferred_analytics_collection", b).apply();
    }

    // Trigger URI timestamps by source, stored as "key:time;".
    public SparseArray<Long> p() {
        SparseArray<Long> a = new SparseArray<>();
        for (String e : x.getString("trigger_uri_timestamps", "").split(";")) {
            if (e.isEmpty()) continue;
            String[] p = e.split(":");
            a.put(Integer.parseInt(p[0]), Long.parseLong(p[1]));
        }
        return a;
    }

    // The session timed out: 30 minutes without activity.
    public boolean v(long now) {
        return now - N.a() > 1800000L;
    }
}
