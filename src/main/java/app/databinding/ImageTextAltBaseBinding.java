/*
 * Abstract base for a data binding that holds one ImageView and one TextView;
 * ImageTextRowSimpleBinding extends it and passes in the two views it mapped from its root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextAltBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextAltBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView, TextView textView) {
        super(bindingComponent, root, NONE);
        this.imageView = imageView;
        this.textView = textView;
    }
}
