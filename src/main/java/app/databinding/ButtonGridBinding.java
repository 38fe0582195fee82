/*
 * Holds typed references to a layout's three buttons, its RecyclerView and its title text, so
 * callers reach them without searching the view tree. A subclass looks the views up and passes
 * them to the constructor, which stores each one once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonGridBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the count of observed local fields; zero means no observable
     * values are tracked.
     */
    public static final int NONE = 0;

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final RecyclerView itemList;
    public final TextView titleText;

    public ButtonGridBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton firstButton,
                             AppCompatButton secondButton,
                             AppCompatButton thirdButton, RecyclerView itemList,
                             TextView titleText) {
        super(_bindingComponent, _root, NONE);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.itemList = itemList;
        this.titleText = titleText;
    }
}
