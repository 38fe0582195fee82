/*
 * Reacts to player events on the mobile series player by changing the activity's playback state. A
 * finished episode moves on to the next one in the list, ready playback clears the retry counter,
 * and buffering with visible controls restarts the hide countdown. An error either restarts
 * playback from the saved position or retries from the start, until the retry counter passes 3 and
 * an error dialog is shown instead.
 */
package app.series;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.pages.series.SeriesMobilePlayerActivity;

import app.ui.dialog.ErrorDialogFragment;
import app.callback.FragmentHolder;

public final class MobileSeriesPlayerListener implements Player.Listener {
    public final SeriesMobilePlayerActivity activity;

    public MobileSeriesPlayerListener(SeriesMobilePlayerActivity activity) {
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
        } else if (playbackState == Player.STATE_BUFFERING) {
            if (activity.binding.controlsLayout.getVisibility() == View.VISIBLE) {
                activity.handler.removeCallbacks(activity.hideControlsTask);
                activity.startHideTimer();
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            activity.releasePlayer();
            // This case resumes at the position saved for episodeId rather than from 0, and it
            // leaves retryCount untouched.
            activity.resumePosition = activity.getSavedPosition(activity.episodeId);
            activity.startPlayback(activity.resumePosition, activity.streamUrl);
        } else {
            // Errors one to four find retryCount at 0 to 3 and retry, raising it to 4. The fifth
            // error shows the dialog, unless a READY state has reset the counter in between.
            if (activity.retryCount > 3) {
                activity.releasePlayer();

                // too many retries: show the playback error dialog
                FragmentManager fm = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                Fragment prev = fm.findFragmentByTag("fragment_error");
                // If an error dialog is already attached under this tag, it is only removed and no
                // new one is shown.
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
