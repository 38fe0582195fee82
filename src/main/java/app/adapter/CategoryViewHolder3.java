package app.adapter;

import android.view.View;

import app.databinding.CardItemBaseBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * binding stays null until the creator assigns it after construction.
 */
public final class CategoryViewHolder3 extends ViewHolder {

    public CardItemBaseBinding binding;
    public CategoryViewHolder3(View view) {
        super(view);
    }
}
