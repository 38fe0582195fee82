/*
 * Holds typed references to a row layout with left and right icons and with title, subtitle and
 * value texts. A subclass locates the views, and the constructor stores each one in a final field
 * so callers can set them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public ImageTextRowBinding(DataBindingComponent _bindingComponent, View _root, ImageView leftIcon,
                               ImageView rightIcon,
                               TextView titleText, TextView subtitleText,
                               TextView valueText) {
        // NONE passes zero observed local fields to ViewDataBinding.
        super(_bindingComponent, _root, NONE);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
