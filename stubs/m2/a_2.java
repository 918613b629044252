// Stand-in for the delayed work tracker: hands work specs on to its scheduler a.
package m2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final String d = "DelayedWorkTracker";
    public final S a;

    public a_2(S a) {
        this.a = a;
    }

    public interface S {
        void e(t2.j_2 spec);
    }

    // Stand-in for the work scheduler: keeps each spec it is given, in order, and logs it.
    public static class Scheduler implements S {
        public static final String TAG = "WorkScheduler";
        public final List<t2.j_2> scheduled = new ArrayList<>();

        public synchronized void e(t2.j_2 spec) {
            scheduled.add(spec);
            k2.o_2.n().i(TAG, "Kept work " + spec.a);
        }
    }
}
