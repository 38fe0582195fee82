/*
 * Wraps a LabelItemBinding and uses its root as the item view; ContentFocusListener casts its item
 * to this type for kinds 0 and 4.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelItemBinding;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public final LabelItemBinding binding;

    public TextItemHolder(LabelItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
