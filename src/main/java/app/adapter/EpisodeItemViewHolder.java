/*
 * Holds a recycled row view whose info binding EpisodeListAdapter assigns right after
 * construction.
 */
package app.adapter;

import android.view.View;

import app.databinding.InfoBase;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class EpisodeItemViewHolder extends ViewHolder {

    public InfoBase binding;


    public EpisodeItemViewHolder(View view) {
        super(view);
    }
}
