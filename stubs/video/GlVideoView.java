// Stand-in for the surface state of media3's SphericalGLSurfaceView (private there): the video surface, the texture it draws
// on and the listeners told when it goes away (DeferredAction kind 6 releases them).
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class GlVideoView {
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    // A new texture and the surface drawn on it.
    public GlVideoView(int textureId) {
        surfaceTexture = new SurfaceTexture(textureId);
        surface = new Surface(surfaceTexture);
    }
}
