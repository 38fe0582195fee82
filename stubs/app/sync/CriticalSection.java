// Stand-in for datatransport's SynchronizationGuard.CriticalSection (not served here), under the name the code calls.
package app.sync;

public interface CriticalSection {
    Object execute();
}
