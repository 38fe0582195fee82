/*
 * Stores the three views of a date row as final fields, set once through the constructor by
 * subclasses, and tells ViewDataBinding there are 0 observable fields to track.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a date row of the catch-up days (item_date_horizontal): the label and the mark of the
 * selected row.
 */
public abstract class LabelItemBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so any kind of view can serve as the mark.
     */
    public final View selectedMark;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public LabelItemBinding(DataBindingComponent bindingComponent, View root, View selectedMark,
            ConstraintLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, 0);
        this.selectedMark = selectedMark;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
