/*
 * Wraps a text-item binding, using its root as the row view and keeping the binding final so each
 * bind can set text.
 */
package app.adapter;

import app.databinding.TextItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TextItemViewHolder extends ViewHolder {

    public final TextItemBinding binding ;

    public TextItemViewHolder(TextItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding ;
    }
}
