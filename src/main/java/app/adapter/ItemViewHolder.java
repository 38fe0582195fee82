package app.adapter;

import android.view.View;

import app.databinding.ImageTextPairBinding;

import recycler.ItemHolder;

public final class ItemViewHolder extends ItemHolder {
    /**
     * Set by the adapter right after construction; null before that.
     */
    public ImageTextPairBinding binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
