/*
 * Media3 player listener for CatchUpPlayerActivity that keeps catch-up playback going. It restarts
 * the current media when playback ends or fails, clears the progress views once ready, and keeps
 * the controls shown while buffering. retryCount, shared with the activity, limits how many
 * failures restart playback before an error dialog appears; reaching STATE_READY resets it to 0.
 */
package app.catchup;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.pages.catchup.CatchUpPlayerActivity;

import app.data.TaggedCallback;

import app.ui.dialog.ErrorDialogFragment;


public final class CatchUpPlayerListener implements Player.Listener {
    public final CatchUpPlayerActivity activity;

    public CatchUpPlayerListener(CatchUpPlayerActivity catchUpPlayerActivity) {
        this.activity = catchUpPlayerActivity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        CatchUpPlayerActivity catchUpPlayerActivity = this.activity;
        if (state == Player.STATE_ENDED) {
            catchUpPlayerActivity.releasePlayer();
            catchUpPlayerActivity.startPlayer(catchUpPlayerActivity.currentMedia);
        } else if (state == Player.STATE_READY) {
            catchUpPlayerActivity.retryCount = 0;
            catchUpPlayerActivity.binding.progressView.setVisibility(View.GONE);
            catchUpPlayerActivity.binding.progressText.setVisibility(View.GONE);
        } else if (state == Player.STATE_BUFFERING && catchUpPlayerActivity.binding.controlsLayout.getVisibility() == View.VISIBLE) {
            catchUpPlayerActivity.handler.removeCallbacks(catchUpPlayerActivity.hideControlsTask);
            catchUpPlayerActivity.showControls();
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        int errorCode = playbackException.errorCode;
        CatchUpPlayerActivity catchUpPlayerActivity = this.activity;
        // Falling behind the live window restarts playback at once without counting a retry.
        if (errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            catchUpPlayerActivity.binding.progressView.setVisibility(View.GONE);
            catchUpPlayerActivity.binding.progressText.setVisibility(View.GONE);
            catchUpPlayerActivity.releasePlayer();
            catchUpPlayerActivity.startPlayer(catchUpPlayerActivity.currentMedia);
            return;
        }
        // Other errors retry up to three times: retryCount goes 0 to 1, 1 to 2 and 2 to 3, with a
        // restart each time. The next error, with retryCount 3, releases the player and shows the
        // error dialog instead.
        int retries = catchUpPlayerActivity.retryCount;
        if (retries > 2) {
            catchUpPlayerActivity.releasePlayer();
            FragmentManager manager = catchUpPlayerActivity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment existing = manager.findFragmentByTag("fragment_error");
            // If the error dialog is already present, it is removed and no new
            // dialog is shown.
            if (existing != null) {
                transaction.remove(existing).commit();
                return;
            }
            ErrorDialogFragment dialog = ErrorDialogFragment.newInstance(MyApp.labels.getPlay_back_error(), MyApp.labels.getPlay_back_error_description(), false);
            dialog.listener = new TaggedCallback(15, catchUpPlayerActivity);
            dialog.show(manager, "fragment_error");
            return;
        }
        catchUpPlayerActivity.retryCount = retries + 1;
        catchUpPlayerActivity.releasePlayer();
        catchUpPlayerActivity.startPlayer(catchUpPlayerActivity.currentMedia);
    }
}
