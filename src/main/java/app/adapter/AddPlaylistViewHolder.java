package app.adapter;

import android.view.View;

import app.databinding.ImageTextBinding;

import recycler.ItemHolder;

public final class AddPlaylistViewHolder extends ItemHolder {
    /**
     * Set by the adapter right after construction; null before that.
     */
    public ImageTextBinding binding;

    public AddPlaylistViewHolder(View itemView) {
        super(itemView);
    }
}
