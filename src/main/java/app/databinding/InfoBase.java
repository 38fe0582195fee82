/*
 * Holds two ImageViews and a TextView from an item layout; a subclass resolves the views and
 * passes them in iconView, thumbView, labelText order, and the final fields keep those references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class InfoBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView iconView;
    public final ImageView thumbView;
    public final TextView labelText;

    public InfoBase(DataBindingComponent bindingComponent, View root,
                ImageView iconView,
                ImageView thumbView,
                TextView labelText
                ) {
        // NONE leaves ViewDataBinding with no observed-field slots, so nothing here reacts to data
        // changes.
        super(bindingComponent, root, NONE);
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.labelText = labelText;
    }
}
