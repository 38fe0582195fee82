/*
 * Declares the one-view holder for a checked-text item: a subclass finds the CheckedTextView in
 * its layout and passes it in, and checkedLabel keeps that reference for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class CheckedItemBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final CheckedTextView checkedLabel;

    public CheckedItemBase(DataBindingComponent bindingComponent, View root,
                CheckedTextView checkedLabel
                ) {
        // Passing NONE gives ViewDataBinding zero observed-field slots, so this binding never
        // listens for changes on data objects.
        super(bindingComponent, root, NONE);
        this.checkedLabel = checkedLabel;
    }
}
