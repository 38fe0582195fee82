/*
 * Holds final references to a button row's action button, title and subtitle, each set once by a
 * subclass constructor that passes zero observed fields to the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

@SuppressWarnings({ "unchecked","deprecation" })
public abstract class ButtonRowBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public final AppCompatButton actionButton;
    public final TextView subtitleText;
    public final TextView titleText;

    // Arguments run button, title, subtitle; title and subtitle are both TextView, so swapping
    // them at a call site still compiles and binds the wrong view.
    public ButtonRowBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,final AppCompatButton actionButton
        ,final TextView titleText
        ,final TextView subtitleText
    ) {
        super(_bindingComponent, _root, NONE);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
