// Stand-in for a service client: connected flag w, scopes x, the accessor y and scopes z of its service request, disconnect reason v.
package s4;

import java.util.HashSet;
import java.util.Set;

public class c_2 {
    public boolean w;
    public final Set<Object> x = new HashSet<>();
    public u4.k_2 y;
    public Set z;
    public String v;

    public boolean g() {
        return w;
    }

    public Set a() {
        return x;
    }

    // Asks for the service with the accessor and scopes; the client is then connected.
    public void d(u4.k_2 accessor, Set scopes) {
        y = accessor;
        z = scopes;
        w = true;
    }

    public void b(String reason) {
        v = reason;
        f();
    }

    public void f() {
        w = false;
    }
}
