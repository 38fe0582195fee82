// Stand-in for datatransport's ClientMetrics (not served here), under the name the code calls: the dropped-event counts
// of each log source, built from a MultiHolder.
package app.metrics;

import app.holder.MultiHolder;

import java.util.List;

public final class ClientMetrics {
    public final List items;
    public final String appNamespace;

    public ClientMetrics(MultiHolder holder) {
        this.items = holder.items;
        this.appNamespace = holder.label;
    }
}
