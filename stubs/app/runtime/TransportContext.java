// Stand-in for datatransport's TransportContext (not served here), under the name the code calls: a backend and its priority.
package app.runtime;

public final class TransportContext {
    public final String backendName;
    public final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
