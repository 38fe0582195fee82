// Stand-in for datatransport's WorkInitializer (not served here), under the name the code calls: the event store and the
// scheduler every stored transport context is handed to at start.
package app.scheduling;

import app.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

public final class WorkInitializer {
    public final Object store;
    public final Scheduler scheduler;

    public WorkInitializer(Object store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    // Keeps what it is asked to upload, in order (attempt number and whether to force).
    public static final class Scheduler {
        public final List<TransportContext> scheduled = new ArrayList<>();

        /**
         * Ignores attempt and force and runs nothing, whereas datatransport's scheduler books a
         * job.
         */
        public void schedule(TransportContext context, int attempt, boolean force) {
            scheduled.add(context);
        }
    }
}
