// Stand-in for the work scheduler's database: work specs kept in memory by id.
package androidx.work.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import workmodel.WorkSpecRecord;

public class WorkDatabase {
    final WorkSpecDao dao = new WorkSpecDao();

    public WorkSpecDao workSpecDao() { return dao; }

    public static class WorkSpecDao {
        /**
         * This stub keeps specs only in memory, unlike WorkManager's WorkDatabase, which stores
         * them in a Room database.
         */
        public final Map<String, WorkSpecRecord> specs = new ConcurrentHashMap<>();

        public WorkSpecRecord getWorkSpec(String id) { return specs.get(id); }
    }
}
