/*
 * Holds an episode row's binding. On construction it wires click and focus listeners that share
 * the given SeriesItemListener. The episode and position fields start empty for the binder to
 * fill.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.click.HolderClickListener;
import app.databinding.ImageTextRowBinding;
import app.series.SeriesItemListener;

import com.telvodor.player.models.EpisodeModel;

public final class EpisodeHolder extends RecyclerView.ViewHolder {
    public final ImageTextRowBinding binding;
    public EpisodeModel episode;
    public int position;

    public EpisodeHolder(ImageTextRowBinding binding, SeriesItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;

        // The click listener is created with kind 1 and this holder, so it reads the holder's
        // fields when clicked.
        itemView.setOnClickListener(new HolderClickListener(this, 1, listener));
        itemView.setOnFocusChangeListener(new ImageRowFocusListener(this, listener, binding));
    }
}
