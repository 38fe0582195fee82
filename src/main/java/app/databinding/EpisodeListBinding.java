/*
 * Holds the four views of the episode list dialog as final fields so callers reach them directly;
 * a concrete subclass resolves the views and passes them in, and the constructor stores each one
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the episode list dialog (fragment_episode).
 */
public abstract class EpisodeListBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final RecyclerView episodeList;
    public final TextView seeAllText;
    public final TextView titleText;

    public EpisodeListBinding(DataBindingComponent bindingComponent, View root, ImageView closeIcon,
            RecyclerView episodeList, TextView seeAllText, TextView titleText) {
        // The 0 is the count of observed local fields, so this binding registers no change
        // listeners.
        super(bindingComponent, root, 0);
        this.closeIcon = closeIcon;
        this.episodeList = episodeList;
        this.seeAllText = seeAllText;
        this.titleText = titleText;
    }
}
