/*
 * Holds the views of one text row as public fields, so callers reach them directly instead of
 * looking them up by id. The constructor hands the root to ViewDataBinding with zero observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a text row of the portal menu (item_connect).
 */
public abstract class TextItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView textView;

    public TextItemBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            TextView textView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
