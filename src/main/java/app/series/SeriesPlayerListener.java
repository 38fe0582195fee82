/*
 * Handles player events for the series player activity. A finished episode leads to the next one,
 * ready playback resets the retry counter and hides the loading indicator, and buffering with
 * visible controls restarts their hide countdown. A behind-live-window error reloads from the
 * position saved for the current episode. Other errors restart the stream from 0 while the retry
 * counter is 3 or less; after that, an error dialog tagged fragment_error is shown.
 */
package app.series;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.pages.series.SeriesPlayerActivity;

import app.ui.dialog.ErrorDialogFragment;
import app.callback.FragmentHolder;

public final class SeriesPlayerListener implements Player.Listener {
    public final SeriesPlayerActivity activity;

    public SeriesPlayerListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            activity.releasePlayer();
            // continue with the next episode
            if (activity.episodeIndex < activity.episodes.size() - 1) {
                activity.episodeIndex++;
                activity.releasePlayer();
                activity.playEpisode(activity.episodeIndex);
            }
        } else if (playbackState == Player.STATE_READY) {
            activity.retryCount = 0;
            activity.binding.loadingProgress.setVisibility(View.GONE);
            activity.binding.loadingText.setVisibility(View.GONE);
        } else if (playbackState == Player.STATE_BUFFERING) {
            if (activity.binding.controlsLayout.getVisibility() == View.VISIBLE) {
                // Restarting the countdown while buffering keeps the controls up for a full
                // countdown from this point.
                activity.handler.removeCallbacks(activity.hideControlsTask);
                activity.startHideTimer();
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            // The loading views are hidden on this path as well, before playback restarts from the
            // saved position.
            activity.binding.loadingText.setVisibility(View.GONE);
            activity.binding.loadingProgress.setVisibility(View.GONE);
            activity.releasePlayer();
            activity.resumePosition = activity.getSavedPosition(activity.episodeId);
            activity.startPlayback(activity.resumePosition, activity.streamUrl);
        } else {
            // Retries continue while retryCount is 0 to 3, and each retry adds one. So the fifth
            // error in a row without a READY state shows the dialog.
            if (activity.retryCount > 3) {
                activity.releasePlayer();

                // too many retries: show the playback error dialog
                FragmentManager fm = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                Fragment prev = fm.findFragmentByTag("fragment_error");
                // If a dialog with this tag is still attached, it is only removed and no new
                // dialog is shown for this error.
                if (prev != null) {
                    fragmentTransaction.remove(prev).commit();
                } else {
                    ErrorDialogFragment dialog = ErrorDialogFragment
                            .newInstance(MyApp.labels.getPlay_back_error(), MyApp.labels.getPlay_back_error_description(), false);
                    dialog.listener = new FragmentHolder(8, activity);
                    dialog.show(fm, "fragment_error");
                }
            } else {
                activity.retryCount++;
                activity.releasePlayer();
                activity.startPlayback(0, activity.streamUrl);
            }
        }
    }
}
