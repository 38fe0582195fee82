/*
 * Holds one icon row view for a RecyclerView adapter; the row's data binding is attached
 * separately once the view exists.
 */
package app.adapter;

import android.view.View;

import app.databinding.IconRowBaseBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * binding stays null until the creator assigns it after construction.
 */
public final class IconRowViewHolder extends ViewHolder {

    public IconRowBaseBinding binding;

    public IconRowViewHolder(View view) {
        super(view);
    }
}
