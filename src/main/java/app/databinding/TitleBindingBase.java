/*
 * Keeps final references to a root ConstraintLayout and two labels, assigned once by the
 * constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase
extends ViewDataBinding {
    public static final int NONE = 0;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView becomes titleText and the second subtitleText; passing them swapped still
     * compiles but binds each label to the other's field.
     */
    public TitleBindingBase(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, NONE);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
