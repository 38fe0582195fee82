/*
 * On every focus change, gained or lost, reports the holder's current episode and position to the
 * callback with a false flag. It then swaps the row background between a focused drawable and an
 * unfocused drawable.
 */
package app.adapter;

import android.view.View;

import com.telvodor.player.models.EpisodeModel;

import episode.EpisodeCallback;

public final class EpisodeFocusListener implements View.OnFocusChangeListener {

    public final EpisodeViewHolder holder;
    public final EpisodeCallback listener;

    public EpisodeFocusListener(EpisodeViewHolder holder, EpisodeCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {

        EpisodeViewHolder holder = this.holder;
        EpisodeModel item = holder.episode;
        // A holder that has not been bound yet has no episode, so only the background changes.
        if (item != null) {
            Integer position = holder.position;
            Boolean bool = Boolean.FALSE;
            listener.onItemFocus(item, position, bool);
        }
        int bg = focused ? 2131231276 : 2131231273;
        View layout = holder.itemView;
        layout.setBackgroundResource(bg);

    }
}
