package app.adapter;

import app.databinding.ImageProgressBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The item view is the binding's root view, and the binding is fixed at construction.
 */
public final class MoviePosterViewHolder extends ViewHolder {

    public final ImageProgressBinding binding;

    public MoviePosterViewHolder(ImageProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
