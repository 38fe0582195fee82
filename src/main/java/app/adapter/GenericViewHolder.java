/*
 * Holds a row view and its InfoBindingBase binding; the creator sets binding after constructing
 * the holder.
 */
package app.adapter;

import android.view.View;

import app.databinding.InfoBindingBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GenericViewHolder extends ViewHolder {
    public InfoBindingBase binding;

    public GenericViewHolder(View itemView) {
        super(itemView);
    }
}
