/*
 * Holds the views of a two-button dialog as final fields that a subclass fills once through the
 * constructor. The binding passes zero local fields to the base, so it observes no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the confirm dialog (fragment_exit): header, description and its two buttons.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ConstraintLayout rootLayout;
    public final TextView descriptionText;
    public final TextView headerText;

    /**
     * Both buttons are AppCompatButton and both texts are TextView, so swapping either pair still
     * compiles.
     */
    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, AppCompatButton firstButton,
            AppCompatButton secondButton, ConstraintLayout rootLayout, TextView descriptionText,
            TextView headerText) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.headerText = headerText;
    }
}
