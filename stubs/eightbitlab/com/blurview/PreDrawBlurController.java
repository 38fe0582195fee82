// Stand-in for the BlurView library's eightbitlab.com.blurview.PreDrawBlurController (not served here): keeps the
// settings it is given (overlay colour, views, background, algorithm, radius, auto update, enabled) and blurs nothing.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class PreDrawBlurController implements BlurController {
    public final int overlayColor;
    public final BlurView blurView;
    public final ViewGroup rootView;
    public Drawable frameBackground;
    public RenderScriptBlur algorithm;
    public float radius;
    public boolean autoUpdate;
    public boolean blurEnabled;

    public PreDrawBlurController(int overlayColor, BlurView blurView, ViewGroup rootView) {
        this.overlayColor = overlayColor;
        this.blurView = blurView;
        this.rootView = rootView;
    }

    public void setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
    }

    @Override
    public void destroy() {
        blurEnabled = false;
    }
}
