// Stand-in for the work scheduler's processor: starts work ids in the foreground (kept in foreground).
package workrunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import widget.ValueSnapshot;
import work.WorkLog;

public class WorkProcessor {
    public final Map<String, ValueSnapshot> foreground = new ConcurrentHashMap<>();
    public final ForegroundStarter foregroundStarter = (id, info) -> {
        WorkLog.get().debug("WorkProcessor", "Moving " + id + " to the foreground");
        foreground.put(id, info);
    };

    public interface ForegroundStarter {
        void start(String id, ValueSnapshot info);
    }
}
