/*
 * Holds the views of one list row as final fields, set once by the constructor from views that
 * subclasses have already found. The root is stored as itemLayout through a cast, so a root that
 * is not a LinearLayout makes construction throw ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a programme row of the catch-up list (item_program_vertical). The row itself, the root,
 * is itemLayout.
 */
public abstract class InfoBindingBase extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final ImageView archiveIcon;
    public final ImageView durationIcon;
    public final TextView descriptionText;
    public final TextView durationText;
    public final TextView endText;
    public final TextView selectedIndicator;
    public final TextView startText;
    public final TextView titleText;

    public InfoBindingBase(DataBindingComponent bindingComponent, View root, ImageView archiveIcon,
            ImageView durationIcon, TextView descriptionText, TextView durationText, TextView endText,
            TextView selectedIndicator, TextView startText, TextView titleText) {
        // The 0 tells ViewDataBinding there are no observable local fields to track for this
        // binding.
        super(bindingComponent, root, 0);
        // The same object as root, kept under a LinearLayout type so callers need no cast.
        this.itemLayout = (LinearLayout) root;
        this.archiveIcon = archiveIcon;
        this.durationIcon = durationIcon;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.endText = endText;
        this.selectedIndicator = selectedIndicator;
        this.startText = startText;
        this.titleText = titleText;
    }
}
