// Stand-in for the BlurView library's eightbitlab.com.blurview.RenderScriptBlur (not served here): the blur algorithm
// object the controller is given; it keeps its context and blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public final Context context;

    public RenderScriptBlur(Context context) {
        this.context = context;
    }
}
