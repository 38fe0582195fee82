// Stand-in for datatransport's EventStore clean-up side (not served here), under the name the code calls.
package app.store;

public interface EventCleaner {
}
