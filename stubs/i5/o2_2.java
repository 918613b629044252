// Stand-in for the measurement SDK's analytics front end: consent, user properties, collection, trigger URIs.
package i5;

import android.content.SharedPreferences;
import android.util.SparseArray;
import com.google.android.gms.internal.measurement.z4_2;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class o2_2 extends Component {
    public final AtomicReference<String> B = new AtomicReference<>(); // app instance id
    public final d2_2 M;
    final ArrayList<w3_2> N = new ArrayList<>(); // trigger URIs to register
    public k2_2 G, Q;
    public z4_2 P; // TCF listener
    public t4.d0_2 y; // event interceptor
    public b2_2 x; // consent in effect

    public o2_2(p1_2 v) {
        super(v);
        M = new d2_2(v);
    }

    // Publishes the consent.
    public void A(b2_2 c) {
        x = c;
        h().D.G.c(c, c.b, "Setting consent, source");
    }

    // Takes the consent, and stores it when p.
    public void B(b2_2 c, boolean p) {
        x = c;
        if (p) h().C.x.edit().putString("consent_settings", c.toString()).putInt("consent_source", c.b).apply();
    }

    // Sets a user property, kept in storage under "up_" + name.
    public void C(String origin, String name, Object value, boolean p) {
        h().C.x.edit().putString("up_" + name, String.valueOf(value)).apply();
        h().D.I.c(name, value, "Setting user property from " + origin);
    }

    // Sets collection enabled, stored when p.
    public void F(Boolean b, boolean p) {
        if (p) h().C.t(b);
        h().D.G.b(b, "Setting measurement collection enabled");
    }

    // Applies a DMA consent, stored when p.
    public void z(q_2 c, boolean p) {
        if (p) h().C.x.edit().putString("dma_consent_settings", c.b).apply();
        h().D.I.b(c, "Setting DMA consent");
    }

    public void n() {
        h().D.H.a("Measurement collection started");
    }

    // Keeps the TCF string of the default preferences when it changed.
    public void r() {
        e1_2 s = h().C;
        String t = s.m().getString("IABTCF_TCString", null);
        if (!Objects.equals(t, s.x.getString("stored_tcf_param", null))) {
            s.x.edit().putString("stored_tcf_param", t).apply();
            h().D.H.b(t, "Tcf preferences changed");
        }
    }

    public ArrayList<w3_2> H() {
        return N;
    }

    // Registers the queued trigger URIs: their times go to storage by source.
    public void w() {
        e1_2 s = h().C;
        SparseArray<Long> a = s.p();
        for (w3_2 e : N) {
            a.put(e.x, e.w);
            h().D.H.b(e.v, "Registered trigger URI");
        }
        N.clear();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.size(); i++) b.append(a.keyAt(i)).append(':').append(a.valueAt(i)).append(';');
        s.x.edit().putString("trigger_uri_timestamps", b.toString()).apply();
    }
}
