/*
 * Holds the two text views of an EPG row, time and title, as public fields set once by the
 * constructor. The base ViewDataBinding is given no observable fields to track.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of an EPG row (item_epg): the programme's time and title.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView timeText;
    public final TextView titleText;

    public TextPairBinding(DataBindingComponent bindingComponent, View root, TextView timeText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
