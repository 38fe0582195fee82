/*
 * Holds the requesting screen and the category position; the kind decides the cast, so the target
 * must be of the matching fragment type. The PIN dialog calls onConfirm for the right PIN, onSkip
 * for an empty one and onRetry for a wrong one. The last two only show a localised toast, and the
 * current category stays as it was.
 */
package app.lock;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.catchup.CatchUpFragment;
import app.livetv.LiveTvBaseFragment;
import app.movie.ui.MoviesFragment;
import app.ui.dialog.DialogCallback;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.CategoryModel;

/**
 * PIN dialog listener of a locked category: the right PIN opens the category at position on the
 * screen that asked (kind 1 movies, 16 catch-up, 18 live TV); an empty or wrong PIN only says so.
 */
public final class LockDialogCallback implements DialogCallback {
    public final int position;
    public final int kind;
    public final Fragment target;

    public LockDialogCallback(int position, int kind, Fragment target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 1: {
                MoviesFragment fragment = (MoviesFragment) target;
                fragment.selectedCategory = position;
                fragment.viewModel.setSelectedCategoryPos(position);
                // -1 clears the selected film, so no film stays selected after the category
                // changes.
                fragment.viewModel.setSelectedMoviePos(-1);
                if (fragment.movieQuery.isEmpty()) {
                    fragment.loadMovies("");
                } else {
                    // With a query present, the search field is emptied instead of calling
                    // loadMovies directly.
                    fragment.movieSearchField.setText("");
                }
                break;
            }
            case 16: {
                CatchUpFragment fragment = (CatchUpFragment) target;
                fragment.categoryIndex = position;
                fragment.loadChannels();
                // -1 leaves no channel highlighted, and the second grid is moved to its first row.
                fragment.channelAdapter.setChannels(-1, fragment.channels);
                fragment.binding.secondGrid.setSelectedPosition(0);
                break;
            }
            default: {
                // Reached by kind 18 and by any other kind not handled above. The position must
                // index fragment.categories. The reload keeps selectedChannelPos as the
                // highlighted channel.
                LiveTvBaseFragment fragment = (LiveTvBaseFragment) target;
                fragment.categoryPos = position;
                fragment.groupName = ((CategoryModel) fragment.categories.get(position)).getName();
                fragment.loadChannels();
                fragment.channelAdapter.setChannels(fragment.selectedChannelPos, fragment.channels);
                break;
            }
        }
    }

    @Override
    public void onSkip() {
        // Uses the target's context, so the fragment must still be attached when the dialog
        // answers.
        Toast.makeText(target.getContext(), MyApp.labels.getParent_pass_cant_empty(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        Toast.makeText(target.getContext(), MyApp.labels.getPass_incorrect(), Toast.LENGTH_SHORT).show();
    }
}
