package app.adapter;

import app.databinding.ImageTextAltBaseBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The item view is the binding's root view, and the binding is fixed at construction.
 */
public final class MovieViewHolder extends ViewHolder {
    public final ImageTextAltBaseBinding binding;

    public MovieViewHolder(ImageTextAltBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
