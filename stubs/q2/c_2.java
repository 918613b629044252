// Stand-in for a constraint controller: keeps its tracker's state b and tells callback d whether the constraint is met.
package q2;

import java.util.function.BiConsumer;

public class c_2 {
    public Object b;
    public BiConsumer<c_2, Boolean> d;

    // Whether this state leaves the constraint unmet: unless the tracker's state is Boolean.TRUE.
    public boolean c(Object state) {
        return !Boolean.TRUE.equals(state);
    }

    public void d(BiConsumer<c_2, Boolean> callback, Object state) {
        if (callback != null) callback.accept(this, state != null && !c(state));
    }
}
