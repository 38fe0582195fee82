package app.movie.ui;

import app.database.AppDatabase;
import app.playlist.AddPlaylistCallback;
import com.telvodor.player.db.ActionCallback;

/**
 * Runs after a list change to store the selection and refresh the visible list.
 */
public final class RefreshCallback implements ActionCallback {
    public final int mode;
    public final AddPlaylistCallback owner;
    public final int position;

    public RefreshCallback(AddPlaylistCallback owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onAction() {
        switch (mode) {
            case 0:
            default: {
                MoviesFragment fragment = (MoviesFragment)this.owner.host;
                // Order matters: redraw the poster, save the favourites, then reload with the
                // current query so the list shows the saved state.
                fragment.movieAdapter.notifyItemChanged(this.position);
                fragment.session.setFavorites(AppDatabase.getInstance().getFavoriteMovies());
                fragment.loadMovies(fragment.movieQuery);
                break;
            }

        }
    }
}
