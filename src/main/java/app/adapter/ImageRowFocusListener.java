/*
 * Applies focus styling to two kinds of image-and-text rows and reports focus to their owners.
 * Kind 0 restyles an episode row's icon and value text and reports the holder's current episode to
 * a SeriesItemListener. Kind 1 scales a credit poster and, on focus gain, passes the credit to the
 * MovieCreditActivity reached through the adapter's source. Each constructor fixes the kind, so
 * the casts in onFocusChange always match the objects it stored.
 */
package app.adapter;

import android.view.View;

import anim.AnimatorSetBuilder;
import app.callback.ActivityHolder;
import app.databinding.ImageTextRowBinding;
import app.series.SeriesItemListener;

import com.telvodor.player.models.EpisodeModel;
import com.telvodor.player.models.MovieCreditModel;
import com.telvodor.player.pages.movie.MovieCreditActivity;

/**
 * The kind value is set by the constructor: 0 for episode rows and 1 for credit posters. The host,
 * owner and payload fields hold different types for each kind.
 */
public final class ImageRowFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object host;
    public final Object owner;
    public final Object payload;


    /**
     * Episode rows keep the holder itself, so onFocusChange reads its episode and position at
     * focus time and sees the latest bind rather than the values present when the listener was
     * created.
     */
    public ImageRowFocusListener(EpisodeHolder host, SeriesItemListener owner, ImageTextRowBinding payload) {
        this.kind = 0;
        this.host = host;
        this.owner = owner;
        this.payload = payload;
    }

    public ImageRowFocusListener(SelectionAdapter host, MovieViewHolder owner, MovieCreditModel payload, int position) {
        this.kind = 1;
        this.host = host;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onFocusChange(View v, boolean z) {
        // Resource id set as the background when focus is lost; kind 1 writes the same id directly
        // in its own focus-loss branch.
        int unfocusedBg = 2131231273;
        switch (this.kind) {
            case 0: {
                EpisodeHolder episodeHolder = (EpisodeHolder) host;
                SeriesItemListener listener = (SeriesItemListener) owner;
                ImageTextRowBinding binding = (ImageTextRowBinding) payload;

                // The episode is null until a row is bound. In that case the callback is skipped
                // but the styling still updates. Kind 0 notifies on both gain and loss of focus.
                EpisodeModel episode = episodeHolder.episode;
                if (episode != null) {
                    listener.onItemEvent(episode, episodeHolder.position, Boolean.FALSE);
                }

                // The icon background switches between the focused and unfocused ids, and the
                // selected state of valueText follows the focus flag.
                binding.leftIcon.setBackgroundResource(z ? 2131231276 : unfocusedBg);
                binding.valueText.setSelected(z);
                break;
            }

            case 1: {
                SelectionAdapter adapter = (SelectionAdapter) host;
                MovieViewHolder holder = (MovieViewHolder) owner;
                MovieCreditModel movie = (MovieCreditModel) payload;

                // Focus gain scales the image to full size and notifies the activity. Focus loss
                // scales it to 95% and does not notify.
                if (z) {
                    AnimatorSetBuilder.animateScale(holder.binding.imageView, 1.0f, 1.0f, 150);
                    holder.binding.textView.setSelected(true);
					// The focused background id is the same one kind 0 uses, so both row kinds
					// show the same focused look.
					holder.binding.imageView.setBackgroundResource(2131231276);
					// The adapter's source must be an ActivityHolder whose host is a
					// MovieCreditActivity.
					ActivityHolder activityHolder = (ActivityHolder) adapter.source;
					((MovieCreditActivity) activityHolder.host).onCreditSelected(movie);
				} else {
					AnimatorSetBuilder.animateScale(holder.binding.imageView, 0.95f, 0.95f, 150);
					holder.binding.textView.setSelected(false);
					holder.binding.imageView.setBackgroundResource(2131231273);
				}
                break;
            }
        }
    }
}
