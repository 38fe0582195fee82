// Stand-in for the BlurView library's eightbitlab.com.blurview.BlurView (not served here): a plain
// FrameLayout that does not blur. It keeps the overlay colour and the blur controller it is given.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public int overlayColor;
    public BlurController blurController = () -> { };

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
