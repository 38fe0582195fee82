/*
 * Holds an item view and a thumbnail binding that the creator must assign after construction.
 */
package app.adapter;

import android.view.View;

import app.databinding.ThumbnailBindingBase;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PosterViewHolder extends ViewHolder {


    public ThumbnailBindingBase binding;

    public PosterViewHolder(View view) {
        super(view);
    }
}
