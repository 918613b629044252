// Stand-in for the measurement SDK's service client: requests run when connected, else wait in x.
package i5;

import android.os.Bundle;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class k3_2 extends Component {
    public final ArrayList<Runnable> x = new ArrayList<>();
    boolean y; // connected

    public k3_2(p1_2 v) {
        super(v);
    }

    @Override
    public void k() {
        l(); // connects on initialization
    }

    @Override
    void g() {
        m();
    }

    // Connects and runs the waiting requests.
    public void m() {
        y = true;
        ArrayList<Runnable> q = new ArrayList<>(x);
        x.clear();
        for (Runnable r : q) r.run();
    }

    public void n() {
        y = false;
    }

    public boolean u() {
        return y;
    }

    // There is app data to send: the app has a gmp app id.
    public boolean t() {
        return !TextUtils.isEmpty(h().r().q());
    }

    // b: with the app instance id.
    public p4_2 w(boolean b) {
        o0_2 a = h().r();
        return new p4_2(a.p(), a.q(), b ? h().C.C.e() : null);
    }

    public void z(Runnable r) {
        if (y) r.run();
        else x.add(r);
    }

    // Fetches the app instance id into the reference and notifies it.
    public void o(AtomicReference<String> ref) {
        z(() -> {
            synchronized (ref) {
                ref.set(h().C.C.e());
                ref.notifyAll();
            }
        });
    }

    public void r(Bundle b) {
        z(() -> h().D.I.b(b, "Sending default event parameters"));
    }
}
