package app.adapter;

import android.view.View;

import app.databinding.IconRowBaseBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * binding stays null until the creator assigns it after construction.
 */
public final class ItemViewHolder2 extends ViewHolder {

    public IconRowBaseBinding binding;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
