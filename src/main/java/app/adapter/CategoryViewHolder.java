/*
 * Holds a row view and its binding, which the creator assigns after construction;
 * FocusChangeListener reads labelText through it.
 */
package app.adapter;

import android.view.View;

import app.databinding.ImageRowBindingBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CategoryViewHolder extends ViewHolder {
    public ImageRowBindingBase binding;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
