// Stand-in for Glide's GIF frame loader (GifFrameLoader, package-private in Glide): shows the newest frame and lets the one before it go through message 2.
package events;

import android.os.Handler;

import com.bumptech.glide.RequestManager;

public class EventHandler {
    public final RequestManager eventTracker;
    public final Handler handler;
    public Event current;

    public EventHandler(RequestManager eventTracker, Handler handler) {
        this.eventTracker = eventTracker;
        this.handler = handler;
    }

    /**
     * Only swaps frames, whereas Glide also notifies its callbacks and loads the next frame.
     */
    public void handleEvent(Event event) {
        Event previous = current;
        current = event;
        if (previous != null) {
            handler.obtainMessage(2, previous).sendToTarget();
        }
    }
}
