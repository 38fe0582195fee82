/*
 * Abstract binding base holding one ImageView and one TextView, each set once in the constructor;
 * it passes NONE as the observed-field count, so no observable variables are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView, TextView textView) {
        super(bindingComponent, root, NONE);
        this.imageView = imageView;
        this.textView = textView;
    }
}
