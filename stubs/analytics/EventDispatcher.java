// Stand-in for the dispatch side of media3's DefaultAnalyticsCollector (private there): the player it watches, the
// analytics listeners, the event time of the player's current state, and sending an event to every listener.
package analytics;

import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import events.ListenerEvent;

public final class EventDispatcher {
    public final Player player;
    public final ListenerSet<AnalyticsListener> listeners;

    public EventDispatcher(Player player, Looper looper) {
        this.player = player;
        // The flags are dropped here, so onEvents never reaches the listeners, unlike
        // DefaultAnalyticsCollector, which hands each listener the batched events.
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> {});
    }

    public AnalyticsListener.EventTime snapshot() {
        long position = player.getCurrentPosition();
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), player.getCurrentTimeline(), player.getCurrentMediaItemIndex(),
                null, position, player.getCurrentTimeline(), player.getCurrentMediaItemIndex(), null, position, player.getTotalBufferedDuration());
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventId, ListenerEvent event) {
        listeners.sendEvent(eventId, listener -> event.invoke(listener, eventTime));
    }
}
