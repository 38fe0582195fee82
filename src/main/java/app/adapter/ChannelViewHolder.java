/*
 * Holds an item view and a binding that the constructor leaves unset and the creator must assign.
 */
package app.adapter;

import android.view.View;

import app.databinding.ImageTextBaseBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ChannelViewHolder extends ViewHolder {

    public ImageTextBaseBinding binding;

    public ChannelViewHolder(View view) {
        super(view);
    }
}
