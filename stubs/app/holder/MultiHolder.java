// Stand-in for datatransport's ClientMetrics builder (not served here), under the name the code calls: the window, the
// dropped-event counts per source, the storage figures and the app namespace.
package app.holder;

import java.util.List;

public final class MultiHolder {
    public final int kind;
    public final boolean sealed;
    public Object first;
    public List items;
    public Object second;
    public String label;

    public MultiHolder(int kind, boolean sealed) {
        this.kind = kind;
        this.sealed = sealed;
    }
}
