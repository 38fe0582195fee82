/*
 * Reacts to player state changes and errors in the mobile movie player. Recovery always goes
 * through releasePlayer followed by startPlayback from position 0 with the activity's streamUrl.
 * retryCount is shared with the activity: each restart after an error raises it, and reaching
 * READY sets it back to 0, so only errors in a row count toward the limit. Once the limit is
 * passed, the player is released and the error dialog is shown or an existing one is handled.
 */
package app.movie.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import app.common.FragmentTransactionUtils;
import app.playlist.AddPlaylistCallback;
import app.ui.dialog.ErrorDialogFragment;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;

public final class MobilePlayerListener implements Player.Listener {
    public final MovieMobilePlayerActivity activity;

    public MobilePlayerListener(MovieMobilePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        MovieMobilePlayerActivity activity = this.activity;
        // When playback ends, the same URL starts again from 0, so the movie loops instead of
        // stopping.
        if (state == Player.STATE_ENDED) {
            activity.releasePlayer();
            activity.startPlayback(0L, activity.streamUrl);
        } else if (state == Player.STATE_READY) {
            activity.retryCount = 0;
        } else if (state == Player.STATE_BUFFERING && activity.binding.controlsLayout.getVisibility() == View.VISIBLE) {
            // Removing the scheduled hideControlsTask before showControls keeps an earlier hide
            // from firing while the player is still buffering.
            activity.handler.removeCallbacks(activity.hideControlsTask);
            activity.showControls();
        }
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        int errorCode = playbackException.errorCode;
        MovieMobilePlayerActivity activity = this.activity;
        // Falling behind the live window restarts playback at once and neither reads nor raises
        // retryCount.
        if (errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            activity.releasePlayer();
            activity.startPlayback(0L, activity.streamUrl);
        } else {
            int i2 = activity.retryCount;
            // Other errors retry while retryCount is 3 or less. Starting from 0 that allows four
            // restarts; the fifth error in a row without reaching READY shows the error dialog.
            if (i2 > 3) {
                activity.releasePlayer();
                FragmentManager fm = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                androidx.fragment.app.Fragment f = fm.findFragmentByTag("fragment_error");
                // When a dialog tagged fragment_error already exists, it is handed to
                // removeFragment instead of a second dialog being shown. A later error past the
                // limit then shows a fresh one.
                if (f != null) {
                    FragmentTransactionUtils.removeFragment(transaction, f, false);
                } else {
                    String str = MyApp.labels.getPlay_back_error();
                    String str2 = MyApp.labels.getPlay_back_error_description();
                    ErrorDialogFragment n = ErrorDialogFragment.newInstance(str, str2, true);
                    // Mode 4 of AddPlaylistCallback, bound to the activity, is the dialog's
                    // listener.
                    n.listener = new AddPlaylistCallback(4, activity);
                    n.show(fm, "fragment_error");
                }
            } else {
                activity.retryCount = i2 + 1;
                activity.releasePlayer();
                activity.startPlayback(0L, activity.streamUrl);
            }
        }
    }
}
