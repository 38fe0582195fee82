/*
 * Holds a URL row's view and its ImageTextPairBinding; UrlListAdapter sets binding when it creates
 * the holder.
 */
package app.adapter;

import android.view.View;

import app.databinding.ImageTextPairBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageTextPairBinding binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
