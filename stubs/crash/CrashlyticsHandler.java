// Stand-in for the crash reporter's entry object: its core and on-demand counters.
package crash;

import java.util.concurrent.atomic.AtomicInteger;

public class CrashlyticsHandler {
    public final CrashlyticsCore controller;
    public final Counters counters = new Counters();

    public CrashlyticsHandler(CrashlyticsCore controller) {
        this.controller = controller;
    }

    // The on-demand counters, shared with the report queue: droppedCount is the same counter as dropped.
    public static class Counters {
        public final AtomicInteger recorded = new AtomicInteger(), dropped = new AtomicInteger(), droppedCount = dropped;
    }
}
