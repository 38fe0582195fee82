/*
 * Reacts to player events for MoviePlayerActivity by working directly on the activity's fields. It
 * loops playback from the start when an item ends, hides the loading views once ready, keeps the
 * controls up while buffering, and restarts playback or reports it on errors. The retry counter
 * shared with the activity is reset on READY, so only errors with no successful start in between
 * count toward the error dialog.
 */
package app.movie.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.pages.movie.MoviePlayerActivity;

import app.delegate.DelegateHandler;

import app.ui.dialog.ErrorDialogFragment;

public final class MoviePlaybackListener implements Player.Listener {
    public final MoviePlayerActivity activity;

    public MoviePlaybackListener(MoviePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        MoviePlayerActivity activity = this.activity;
        if (playbackState == Player.STATE_ENDED) {
            // Releasing first and then calling playVideo at position 0 restarts currentMedia from
            // its beginning, so a finished item plays again.
            activity.releasePlayer();
            activity.playVideo(0L, activity.currentMedia);
        } else if (playbackState == Player.STATE_READY) {
            activity.retryCount = 0;
            activity.binding.loadingView.setVisibility(View.GONE);
            activity.binding.loadingText.setVisibility(View.GONE);
        } else if (playbackState == Player.STATE_BUFFERING && activity.binding.controlsView.getVisibility() == View.VISIBLE) {
            activity.handler.removeCallbacks(activity.hideControlsTask);
            activity.updateControls();
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Falling behind the live window restarts at once without touching retryCount, so this
        // case never leads to the error dialog.
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            this.activity.binding.loadingView.setVisibility(View.GONE);
            this.activity.binding.loadingText.setVisibility(View.GONE);
            this.activity.releasePlayer();
            this.activity.playVideo(0L, this.activity.currentMedia);
        } else {
            // Retry playback up to three times before showing the error dialog
            if (this.activity.retryCount <= 3) {
                // The counter is raised before the restart. With retryCount at 3 this branch still
                // runs and sets it to 4, and the next error falls through to the dialog.
                this.activity.retryCount++;
                this.activity.releasePlayer();
                MoviePlayerActivity activity = this.activity;
                activity.playVideo(0L, activity.currentMedia);
                return;
            }
            this.activity.releasePlayer();
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            fragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The tag keeps at most one error dialog. If one is already attached it is removed,
            // and no new one is shown for this error.
            Fragment existing = fragmentManager.findFragmentByTag("fragment_error");
            if (existing != null) {
                transaction.remove(existing).commit();
            } else {
                final ErrorDialogFragment dialog = ErrorDialogFragment.newInstance(
                        MyApp.labels.getPlay_back_error(),
                        MyApp.labels.getPlay_back_error_description(),
                        true);
                // Dismissing the dialog calls back into the activity through a DelegateHandler of
                // type 4.
                dialog.dismissListener = new DelegateHandler(4, this.activity);
                dialog.show(fragmentManager, "fragment_error");
            }
        }
    }
}
