// Stand-in for Glide's GIF frame target (GifFrameLoader.DelayTarget, package-private in Glide): holds a loaded frame and hands it to its loader's handler as message 1.
package events;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class Event extends CustomTarget<Bitmap> {
    public final Handler handler;
    public Bitmap resource;

    public Event(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.resource = resource;
        // Sent at once, whereas Glide's target sends it at the frame's due time.
        handler.obtainMessage(1, this).sendToTarget();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        resource = null;
    }
}
