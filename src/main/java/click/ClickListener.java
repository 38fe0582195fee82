/*
 * Click handler shared by two episode row types, chosen by kind. It reads the row's episode and
 * position at click time, so a recycled row that was rebound reports its current episode. The
 * callback always receives TRUE as the selected flag.
 */
package click;

import android.view.View;

import app.adapter.EpisodeHolder;
import app.adapter.EpisodeViewHolder;
import app.ui.ItemClickCallback;

/**
 * A click on an episode row: the row's episode and position go to the callback as clicked. Kind 1
 * is a season grid row (EpisodeHolder), kind 2 an episode list row (EpisodeViewHolder); a row that
 * was never bound reports nothing.
 */
public class ClickListener implements View.OnClickListener {
    public final Object holder;
    /**
     * Any value other than 1 is treated as an EpisodeViewHolder, and a holder that does not match
     * its kind fails the cast when clicked.
     */
    public final int kind;
    public final ItemClickCallback listener;

    public ClickListener(Object holder, int kind, ItemClickCallback listener) {
        this.holder = holder;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            EpisodeHolder row = (EpisodeHolder) holder;
            if (row.episode != null) {
                listener.onItemClick(row.episode, row.position, Boolean.TRUE);
            }
        } else {
            EpisodeViewHolder row = (EpisodeViewHolder) holder;
            if (row.episode != null) {
                listener.onItemClick(row.episode, row.position, Boolean.TRUE);
            }
        }
    }
}
