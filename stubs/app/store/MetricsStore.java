// Stand-in for datatransport's ClientHealthMetricsStore (not served here), under the name the code calls.
package app.store;

public interface MetricsStore {
}
