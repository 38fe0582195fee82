/*
 * Serves two callback roles for one MovieInfoFragment. As an activity-result callback it takes the
 * search key returned by a launched screen and asks the main activity to show its search screen
 * with it. As an action callback it replaces the session's favorites with a fresh read from the
 * database.
 */
package app.movie.ui;

import android.app.Activity;
import com.telvodor.player.db.ActionCallback;
import app.database.AppDatabase;
import app.filter.FragmentHost;

import com.telvodor.player.pages.MainActivity;

/**
 * Bound to one MovieInfoFragment. onActivityResult handles a result object, and onAction reloads favorites into
 * the owner's session.
 */
public final class SearchResultCallback implements androidx.activity.result.ActivityResultCallback, ActionCallback {
    /**
     * kind only matters in onAction, where both branches run the same reload.
     */
    public final int kind;
    public final MovieInfoFragment owner;

    public SearchResultCallback(MovieInfoFragment movieInfoFragment, int i) {
        this.kind = i;
        this.owner = movieInfoFragment;
    }

    @Override
    public void onAction() {
        switch (this.kind) {
            case 1:
                // The favorites are read again from AppDatabase and handed to the session as a
                // whole instead of being changed one item at a time.
                this.owner.session.setFavorites(AppDatabase.getInstance().getFavoriteMovies());
                return;
            default:
                this.owner.session.setFavorites(AppDatabase.getInstance().getFavoriteMovies());
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        MovieInfoFragment movieInfoFragment = this.owner;
        movieInfoFragment.getClass();
        // Continues only on RESULT_OK (-1) with data; any other result is ignored.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        // A missing search_key extra gives null, which is still passed on to showFragment.
        String stringExtra = result.getData().getStringExtra("search_key");
        FragmentHost fragmentHost = movieInfoFragment.callbacks;
        // The host is cast to MainActivity, so the fragment must be attached to that activity;
        // with no host the result is dropped.
        if (fragmentHost != null) {
            ((MainActivity) fragmentHost).showFragment("search", stringExtra, false);
        }
    }
}
