// Stand-in for media3's SphericalGLSurfaceView.VideoSurfaceListener, under the name the code calls: told before the video surface goes away.
package video;

import android.view.Surface;

public interface SurfaceListener {
    void onVideoSurfaceDestroyed(Surface surface);
}
