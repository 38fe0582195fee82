/*
 * Keeps final references to five icons and one label, assigned once from views that a subclass
 * such as ImageGridItemBinding has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBindingBase
extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView bottomIcon;
    public final ImageView centerIcon;
    public final TextView labelText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView topIcon;

    /**
     * The ImageView arguments are positional: left, center, right and top, then the TextView, then
     * the bottom icon. Same-typed arguments passed in the wrong order still compile but swap the
     * icons.
     */
    public ImageRowBindingBase(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, ImageView imageView5) {
        super(bindingComponent, view, NONE);
        this.leftIcon = imageView;
        this.centerIcon = imageView2;
        this.rightIcon = imageView3;
        this.topIcon = imageView4;
        this.labelText = textView;
        this.bottomIcon = imageView5;
    }
}
