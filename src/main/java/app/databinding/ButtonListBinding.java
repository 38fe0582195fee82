/*
 * Holds typed references to a layout's two buttons, its RecyclerView and its title text. A
 * subclass finds the views and hands them to the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final RecyclerView itemList;
    public final TextView titleText;

    public ButtonListBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton firstButton,
                             AppCompatButton secondButton, RecyclerView itemList, TextView titleText) {
        // NONE tells ViewDataBinding that there are no local observable fields to track.
        super(_bindingComponent, _root, NONE);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.itemList = itemList;
        this.titleText = titleText;
    }
}
