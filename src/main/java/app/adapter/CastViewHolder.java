/*
 * Pairs a cast row's root view with its data binding, which the adapter assigns after inflating
 * the layout.
 */
package app.adapter;

import android.view.View;

import app.databinding.CastItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CastViewHolder extends ViewHolder {

    public CastItemBinding binding;

    public CastViewHolder(View itemView) {
        super(itemView);
    }
}
