/*
 * Wraps one episode row binding and keeps the bound episode and position, which the adapter writes
 * on each bind. Its root view sends clicks to a ClickListener and focus changes to an
 * EpisodeFocusListener, both built with the same callback.
 */
package app.adapter;

import android.view.View;

import click.ClickListener;

import com.telvodor.player.models.EpisodeModel;

import app.databinding.InfoBase;

import episode.EpisodeCallback;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class EpisodeViewHolder extends ViewHolder {

    public EpisodeModel episode;
    public int position;
    public final InfoBase binding;

    public EpisodeViewHolder(InfoBase binding, EpisodeCallback listener) {

        super(binding.getRoot());
        this.binding = binding;
        View root = binding.getRoot();
        ClickListener cl = new ClickListener(this, 2, listener);
        root.setOnClickListener(cl);

        EpisodeFocusListener fl = new EpisodeFocusListener(this, listener);
        root.setOnFocusChangeListener(fl);

    }




}
