/*
 * Holds an item view and an image-text binding that the creator must assign before binding.
 */
package app.adapter;

import android.view.View;

import app.databinding.ImageTextAltBaseBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SeriesViewHolder extends ViewHolder {

    public ImageTextAltBaseBinding binding;

    public SeriesViewHolder(View view) {
        super(view);
    }
}
