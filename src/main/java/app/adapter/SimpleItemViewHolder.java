/*
 * Holds a recycled row view whose checked-item binding is assigned by its creator after
 * construction.
 */
package app.adapter;

import android.view.View;

import app.databinding.CheckedItemBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SimpleItemViewHolder extends ViewHolder {

    public CheckedItemBase binding;

    public SimpleItemViewHolder(View view) {
        super(view);
    }

}
