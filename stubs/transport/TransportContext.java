// Stand-in for the transport library's context: backend name and priority.
package transport;

import priority.Priority;

public class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(Priority p) {
        return new TransportContext(backendName, p);
    }

    @Override
    public String toString() {
        return backendName + "@" + priority;
    }
}
