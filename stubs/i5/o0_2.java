// Stand-in for the measurement SDK's app info: the app's package and ids.
package i5;

import android.os.Bundle;

public final class o0_2 extends Component {
    public final long x, y; // SDK version, init-params id
    public String M; // the app's instance id from its id provider
    String a, b, c;

    public o0_2(p1_2 v, long x, long y) {
        super(v);
        this.x = x;
        this.y = y;
    }

    // Reads the ids from the manifest.
    public void m() {
        a = h().v.getPackageName();
        Bundle s = h().B.s();
        b = s.getString("gmp_app_id");
        c = s.getString("ads_app_id");
    }

    public String p() {
        return a;
    }

    public String q() {
        return b;
    }

    public String o() {
        return c;
    }

    // The instance id changed: the app instance id tied to the old one is dropped.
    public void r() {
        h().C.C.f(null);
        h().K.B.set(null);
    }
}
