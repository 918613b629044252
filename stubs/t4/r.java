// Stand-in for a connection callback: its client a, key b in the manager f, account accessor c, scopes d, and e once connected.
package t4;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class r {
    public final s4.c_2 a;
    public final Object b;
    public u4.k_2 c;
    public Set d;
    public boolean e;
    public final M f;

    public r(M f, Object b, s4.c_2 a) {
        this.f = f;
        this.b = b;
        this.a = a;
    }

    // Hands a failure to the connection.
    public void b(r4.b_2 result) {
        p_2 p = f.E.get(b);
        if (p != null) p.l(result, null);
    }

    // The manager: connections by key.
    public static class M {
        public final Map<Object, p_2> E = new ConcurrentHashMap<>();
    }
}
