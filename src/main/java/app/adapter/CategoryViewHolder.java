package app.adapter;

import android.view.View;

import app.databinding.ImageRowBindingBase;

import recycler.ItemHolder;

public final class CategoryViewHolder extends ItemHolder {
    /**
     * Null until assigned after construction.
     */
    public ImageRowBindingBase binding;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
