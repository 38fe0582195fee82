/*
 * Row holder for EpgAdapter; its binding field is filled by the adapter right after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;

public final class EpgItemHolder extends RecyclerView.ViewHolder {
    public TextPairBinding binding;

    public EpgItemHolder(View itemView) {
        super(itemView);
    }
}
