// Stand-in for the core SDK's named app instance: registered by name until deleted.
package core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Session {
    static final Map<String, Session> all = new ConcurrentHashMap<>();
    public final String name;
    public volatile boolean deleted;

    public Session(String name) {
        this.name = name;
        all.put(name, this);
    }

    public static Session forName(String name) {
        Session s = all.get(name);
        if (s == null) throw new IllegalStateException("Session " + name + " doesn't exist.");
        return s;
    }

    public synchronized void delete() {
        if (deleted) throw new IllegalStateException("Session " + name + " was deleted");
        deleted = true;
        all.remove(name);
    }
}
