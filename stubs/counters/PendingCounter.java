// Stand-in for a library's count of posted work still to run (private there); DeferredAction kind 2 takes one off when its work has run.
package counters;

public final class PendingCounter {
    public int pendingCount;
}
