// Stand-in for a stored work spec: id, worker class and its constraints.
package workmodel;

import java.util.HashSet;
import java.util.Set;

public class WorkSpecRecord {
    public final String id, workerClassName;
    public final Set<String> constraints = new HashSet<>();

    public WorkSpecRecord(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean hasConstraints() { return !constraints.isEmpty(); }
}
