/*
 * Wraps a title data binding in a RecyclerView holder, so adapters reach the title views through
 * the binding field rather than looking them up.
 */
package app.adapter;

import app.databinding.TitleBindingBase;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The item view is the binding's root view, and the binding is fixed at construction.
 */
public final class CategoryTitleViewHolder extends ViewHolder {
    public final TitleBindingBase binding;

    public CategoryTitleViewHolder(TitleBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
