/*
 * Holds a recycled list row view whose checked-item binding is assigned after construction instead
 * of being passed in.
 */
package app.adapter;

import android.view.View;

import app.databinding.CheckedItemBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CheckItemViewHolder extends ViewHolder {
    public CheckedItemBase binding;

    public CheckItemViewHolder(View view) {
        super(view);
    }
}
