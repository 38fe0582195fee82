/*
 * Stores the three views of a row, an image, its layout and a name text, as final fields that a
 * subclass sets once through the constructor. Passing zero local fields to the base means the
 * binding observes no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a cast row (item_cast): the person's picture and name.
 */
public abstract class CastItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView nameView;

    public CastItemBinding(DataBindingComponent bindingComponent, View root, ImageView imageView,
            ConstraintLayout rootLayout, TextView nameView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }
}
