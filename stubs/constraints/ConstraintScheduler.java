// Stand-in for the work scheduler's constraint-tracking scheduler: tracked specs and their tracker.
package constraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import workmodel.WorkSpecRecord;

public class ConstraintScheduler {
    public final Object lock = new Object();
    public final Map<String, WorkSpecRecord> trackedById = new HashMap<>();
    public final Set<WorkSpecRecord> trackedSpecs = new HashSet<>();
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public final List<WorkSpecRecord> specs = new ArrayList<>();

        public void replace(Collection<WorkSpecRecord> s) {
            specs.clear();
            specs.addAll(s);
        }
    }
}
