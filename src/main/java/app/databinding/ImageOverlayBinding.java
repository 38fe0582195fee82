/*
 * Holds typed references to an overlay layout's background view, its content ConstraintLayout and
 * its icon image. The constructor stores them once, for a subclass that looks them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final View backgroundView;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;

    public ImageOverlayBinding(DataBindingComponent _bindingComponent, View _root, View backgroundView,
                               ConstraintLayout contentLayout,
                               ImageView iconImage) {
        // Zero tells ViewDataBinding that there are no local observable fields to watch.
        super(_bindingComponent, _root, NONE);
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
    }
}
