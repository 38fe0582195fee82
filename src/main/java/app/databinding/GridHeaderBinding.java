/*
 * Holds typed references to a header layout with start, end, top and bottom texts and two
 * LiveHorizontalGridView grids. A subclass finds the views and passes them to the constructor,
 * which keeps each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveHorizontalGridView;

public abstract class GridHeaderBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final TextView startText;
    public final TextView endText;
    public final LiveHorizontalGridView leftGrid;
    public final LiveHorizontalGridView rightGrid;
    public final TextView topText;
    public final TextView bottomText;

    public GridHeaderBinding(DataBindingComponent _bindingComponent, View _root, TextView startText,
                             TextView endText,
                             LiveHorizontalGridView leftGrid,
                             LiveHorizontalGridView rightGrid, TextView topText,
                             TextView bottomText) {
        // NONE, which is zero, tells ViewDataBinding that there are no observed local fields to
        // watch for data changes.
        super(_bindingComponent, _root, NONE);
        this.startText = startText;
        this.endText = endText;
        this.leftGrid = leftGrid;
        this.rightGrid = rightGrid;
        this.topText = topText;
        this.bottomText = bottomText;
    }
}
