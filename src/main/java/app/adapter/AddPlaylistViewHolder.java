/*
 * Holds the add-playlist row's view and its ImageTextBinding, which the adapter assigns right
 * after constructing the holder.
 */
package app.adapter;

import android.view.View;

import app.databinding.ImageTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AddPlaylistViewHolder extends RecyclerView.ViewHolder {
    public ImageTextBinding binding;

    public AddPlaylistViewHolder(View itemView) {
        super(itemView);
    }
}
