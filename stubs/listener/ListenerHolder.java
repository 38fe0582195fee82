// Stand-in for media3's ListenerSet.ListenerHolder (package-private there): one listener of a listener set, whether it was released, the event flags gathered in the current iteration and whether that iteration still owes its finished event.
package listener;

import androidx.media3.common.FlagSet;

public final class ListenerHolder {
    public final Object listener;
    public final FlagSet.Builder flags = new FlagSet.Builder();
    public boolean needsIteration;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
