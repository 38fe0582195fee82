/*
 * Handles long presses for three adapter kinds, chosen by type. Type 0 forwards an EPG channel to
 * the adapter's channel listener with the last flag set to true. Type 1 toggles a series
 * favourite, and any other type toggles a movie favourite, through AppDatabase. Each toggle passes
 * a RefreshTask or RefreshCallback that holds the adapter's pendingItem, the position and a code.
 * The codes run opposite ways: series send 1 on removal and 0 on adding, while movies send 0 on
 * removal and 1 on adding. The long press is always reported as consumed.
 */
package app.adapter;

import android.view.View;

import app.filter.CategoryFilter;
import app.movie.ui.MoviesFragment;
import app.movie.ui.RefreshCallback;
import app.series.RefreshTask;

import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.SeriesModel;

import app.database.AppDatabase;

import app.callback.FragmentHolder;

import java.util.ArrayList;

import app.playlist.AddPlaylistCallback;

import app.recycler.RecyclerAdapter;

public final class LongClickListener implements View.OnLongClickListener {
    public final io.realm.RealmObject item;
    public final int position;
    public final RecyclerAdapter adapter;
    public final int type;

    public LongClickListener(RecyclerAdapter adapter, io.realm.RealmObject item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        SeriesModel series;
        MovieModel movie;
        switch (type) {
            case 0:
                ((EpgChannelAdapter) this.adapter).clickListener.onChannelClick(
                        (EPGChannel) this.item,
                        this.position,
                        false,
                        true
                );
                break;
            case 1:
                RealmPosterAdapter seriesAdapter = (RealmPosterAdapter) this.adapter;
                series = (SeriesModel) this.item;
                if (series.isIs_favorite()) {
                    // For series adapters pendingItem must be a FragmentHolder, but for movie
                    // adapters it must be an AddPlaylistCallback.
                    FragmentHolder seriesCallback = (FragmentHolder) seriesAdapter.pendingItem;
                    AppDatabase.getInstance().updateSeriesFavorite(series.getName(), false, new RefreshTask(seriesCallback, this.position, 1));
                } else {
                    FragmentHolder seriesCallback2 = (FragmentHolder) seriesAdapter.pendingItem;
                    AppDatabase.getInstance().updateSeriesFavorite(series.getName(), true, new RefreshTask(seriesCallback2, this.position, 0));
                }
                break;
            default:
                RealmPosterAdapter movieAdapter = (RealmPosterAdapter) this.adapter;
                movie = (MovieModel) this.item;
                if (movie.isIs_favorite()) {
                    AddPlaylistCallback movieCallback = (AddPlaylistCallback) movieAdapter.pendingItem;
                    AppDatabase.getInstance().setFavorite(movie.getName(), false, new RefreshCallback(movieCallback, this.position, 0));
                } else {
                    AddPlaylistCallback movieCallback2 = (AddPlaylistCallback) movieAdapter.pendingItem;
                    ArrayList pendingIds = CategoryFilter.pendingIds;
                    MoviesFragment fragment = (MoviesFragment) movieCallback2.host;
                    // Adding a movie favourite is skipped when the selected category's id is
                    // listed in CategoryFilter.pendingIds; removing one is never blocked. This
                    // requires the callback's host to be a MoviesFragment and selectedCategory to
                    // be a valid index into its categories.
                    if (!pendingIds.contains(((CategoryModel) fragment.categories.get(fragment.selectedCategory)).getId())) {
                        AppDatabase.getInstance().setFavorite(movie.getName(), true, new RefreshCallback(movieCallback2, this.position, 1));
                    }
                }

                break;
        }
        // Returning true marks the long press as handled by this listener.
        return true;
    }
}
