/*
 * One object serves both dialog callback interfaces and dispatches on kind; first and second are
 * cast per kind, so a mismatched pairing throws ClassCastException when the dialog answers.
 * onConfirm and onCancel ignore kinds they do not handle, while onSkip and onRetry act for any
 * kind, treating first as a Fragment and showing the empty-PIN or wrong-PIN label as a short
 * toast.
 */
package app;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.movie.ui.MoviesFragment;
import app.search.SearchFragment;
import app.ui.dialog.ConfirmCallback;
import app.ui.dialog.DialogCallback;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;
import com.telvodor.player.pages.movie.MoviePlayerActivity;

/**
 * Tagged dialog answers; first is the screen that asked, second what the answer acts on. Kinds
 * 2 (phone player) and 3 (TV player) are the resume question on the stream URL: yes plays from
 * the saved position, no from the start. Kinds 4 and 8 are the PIN of a locked movie in the
 * movies screen and in the search: the right PIN opens its details.
 */
public final class DialogListener implements ConfirmCallback, DialogCallback {
    public final Object first;
    public final int kind;
    public final Object second;

    public DialogListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 2: {
                MovieMobilePlayerActivity activity = (MovieMobilePlayerActivity) first;
                activity.resumeDialog.dismiss();
                activity.binding.controlsLayout.setVisibility(View.VISIBLE);
                // savedTime is the start position and second the stream URL; the cancel branch
                // passes 0L with the same URL.
                activity.startPlayback(activity.savedTime, (String) second);
                activity.showControls();
                break;
            }
            case 3: {
                MoviePlayerActivity activity = (MoviePlayerActivity) first;
                activity.resumeDialog.dismiss();
                // The TV player keeps the same order: dismiss, play from savedTime, then refresh
                // its controls.
                activity.playVideo(activity.savedTime, (String) second);
                activity.updateControls();
                break;
            }
            case 4:
                // Kind 4 opens details through the same static helper the movie grid uses for an
                // unlocked movie.
                MoviesFragment.showDetail((MoviesFragment) first, (MovieModel) second);
                break;
            case 8:
                ((SearchFragment) first).openMovie((MovieModel) second);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel() {
        switch (kind) {
            case 2: {
                MovieMobilePlayerActivity activity = (MovieMobilePlayerActivity) first;
                activity.binding.controlsLayout.setVisibility(View.VISIBLE);
                activity.startPlayback(0L, (String) second);
                activity.showControls();
                break;
            }
            case 3: {
                MoviePlayerActivity activity = (MoviePlayerActivity) first;
                activity.playVideo(0L, (String) second);
                activity.updateControls();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSkip() {
        // first must be a Fragment here; its context hosts the toast.
        Toast.makeText(((Fragment) first).getContext(), MyApp.labels.getParent_pass_cant_empty(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        Toast.makeText(((Fragment) first).getContext(), MyApp.labels.getPass_incorrect(), Toast.LENGTH_SHORT).show();
    }
}
