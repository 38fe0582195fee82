/*
 * Holds one card item view for a RecyclerView adapter; its data binding is attached separately
 * once the view exists.
 */
package app.adapter;

import android.view.View;

import app.databinding.CardItemBaseBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * binding stays null until the creator assigns it after construction.
 */
public final class MenuCardViewHolder extends ViewHolder {

    public CardItemBaseBinding binding;
    public MenuCardViewHolder(View view) {
        super(view);
    }
}
