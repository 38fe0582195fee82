package app.adapter;

import android.view.View;

import app.databinding.InfoBindingBase;

import recycler.ItemHolder;

public final class GenericViewHolder extends ItemHolder {
    /**
     * Null until assigned after construction.
     */
    public InfoBindingBase binding;

    public GenericViewHolder(View itemView) {
        super(itemView);
    }
}
