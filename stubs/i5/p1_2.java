// Stand-in for the measurement SDK's host: holds the components and counts the initialized ones.
package i5;

import android.content.Context;
import java.time.Clock;
import java.util.concurrent.atomic.AtomicInteger;

public final class p1_2 implements x1_2 {
    public final Context v;
    public final String w; // the package measured for when the host runs service-side; null in the app
    public final long b0 = System.currentTimeMillis(); // first open, when none is stored
    public final Clock I = Clock.systemUTC();
    public final AtomicInteger a0 = new AtomicInteger(); // initialized components
    public int Y; // registered components
    public boolean T; // started
    public final h_2 B;
    public final e1_2 C;
    public final o4_2 G;
    public final w0_2 D;
    public final o1_2 E;
    public final o2_2 K;
    public final s3_2 F;
    public r Q;
    public o0_2 R;
    public q0_2 O;
    public k3_2 P;
    public u2_2 S;

    public p1_2(e2_2 c) {
        v = c.a;
        w = c.e;
        B = new h_2(this);
        C = new e1_2(this);
        C.k();
        G = new o4_2(this);
        G.k();
        D = new w0_2(this);
        D.l();
        E = new o1_2(this);
        E.l();
        K = new o2_2(this);
        K.l();
        F = new s3_2(this);
        F.l();
    }

    public Context a() {
        return v;
    }

    public o1_2 e() {
        return E;
    }

    // k, l, m, n: the component exists and is initialized.
    public static void k(Component c) {
        n(c);
    }

    public static void l(Component c) {
        n(c);
    }

    public static void m(Component c) {
        n(c);
    }

    public static void n(Component c) {
        if (c == null) throw new IllegalStateException("Component not created");
        c.i();
    }

    public o0_2 r() {
        n(R);
        return R;
    }

    public q0_2 s() {
        n(O);
        return O;
    }

    public k3_2 v() {
        n(P);
        return P;
    }

    // Collection enabled: the stored flag, else the manifest's, else on.
    public boolean h() {
        Boolean b = C.s();
        if (b == null) b = B.w(h_2.COLLECTION);
        return b == null || b;
    }

    // Uploading is possible: permissions held and a receiver and service to run it.
    public boolean i() {
        return G.X("android.permission.INTERNET") && G.X("android.permission.ACCESS_NETWORK_STATE")
                && (z4.b_2.a(v).g() || B.l() || o4_2.f0(v) && o4_2.h0(v));
    }
}
