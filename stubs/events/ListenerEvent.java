// Stand-in for a media3 ListenerSet.Event of the analytics collector (a lambda there), under the name the code calls: tells an analytics listener of the player event it stands for (22: the player was released).
package events;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ListenerEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    public void invoke(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
        if (kind == 22) {
            listener.onPlayerReleased(eventTime);
        }
    }
}
