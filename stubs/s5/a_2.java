// Stand-in for a listenable future: a value v set once; listeners run when it is set.
package s5;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public Object v;
    public boolean w; // done
    private final List<Runnable> listeners = new ArrayList<>();

    public synchronized boolean i(Object value) {
        if (w) return false;
        v = value;
        w = true;
        for (Runnable r : listeners) r.run();
        listeners.clear();
        return true;
    }

    // Takes the other future's value once it is set.
    public void k(a_2 other) {
        other.a(() -> i(other.v));
    }

    public synchronized void a(Runnable listener) {
        if (w) listener.run();
        else listeners.add(listener);
    }
}
