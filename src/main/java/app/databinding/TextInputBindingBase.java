/*
 * Holds the action button and input field of a text-entry layout, assigned once from the views
 * EditTextBinding passes in: slot 4 as the button and slot 3 as the field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBindingBase
extends ViewDataBinding {
    public static final int NONE = 0;
    public final AppCompatButton actionButton;
    public final AppCompatEditText inputField;

    public TextInputBindingBase(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText) {
        super(bindingComponent, view, NONE);
        this.actionButton = appCompatButton;
        this.inputField = appCompatEditText;
    }
}
