/*
 * Runs after a database write for the mobile movie player and pushes fresh lists from the database
 * into the activity's settings. Modes 0 and 1 both reload the resume list. Mode 2 reloads
 * favorites and shows the "removed" toast, and any other mode reloads favorites and shows the
 * "added" toast.
 */
package app.movie.ui;

import android.widget.Toast;

import app.database.AppDatabase;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.ActionCallback;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;

public final class FavoriteCallback implements ActionCallback {
    public final int mode;
    public final MovieMobilePlayerActivity activity;

    public FavoriteCallback(MovieMobilePlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAction()
    {
        // The mode is fixed in the constructor, so each instance always takes the same branch.
        switch(mode) {
            case 0:
                activity.settings.setResumeMovies(AppDatabase.getInstance().getMovies());
                break;
            case 1:
                activity.settings.setResumeMovies(AppDatabase.getInstance().getMovies());
                break;
            case 2:
                activity.settings.setFavorites(AppDatabase.getInstance().getFavoriteMovies());
                Toast.makeText(activity, MyApp.labels.getMovie_is_removed_from_fav(), Toast.LENGTH_SHORT).show();
                break;
            default:
                activity.settings.setFavorites(AppDatabase.getInstance().getFavoriteMovies());
                Toast.makeText(activity, MyApp.labels.getMovie_is_added_to_fav(), Toast.LENGTH_SHORT).show();
        }
    }
}
