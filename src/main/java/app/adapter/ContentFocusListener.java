/*
 * Handles focus changes for rows in several adapters. The kind set at construction picks one
 * branch in onFocusChange. That branch casts owner, item and the owner's callback fields to the
 * types it expects, so kind must match what was passed in or a ClassCastException is thrown. On
 * focus gain, most branches tell a callback the position with Boolean.FALSE. Poster branches also
 * scale the row and record the position in the host fragment and its view model.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anim.AnimatorSetBuilder;
import app.browse.EntryCallback;
import app.callback.FragmentHolder;
import app.filter.EntryInfo;
import app.movie.ui.MoviesFragment;
import app.playlist.AddPlaylistCallback;
import app.series.SeriesBrowseFragment;
import app.series.SeriesItemListener;

import com.telvodor.player.models.Season;

import java.util.List;

public final class ContentFocusListener implements View.OnFocusChangeListener {
    /**
     * Values 0 to 5 have their own cases; any other value falls through to the default
     * movie-poster branch.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    /**
     * For kind 1 this is an EntryInfo data object; for every other kind it is the row's view
     * holder.
     */
    public final Object item;


    /**
     * Used when the item is plain data rather than a holder, as for kind 1.
     */
    public ContentFocusListener(RecyclerView.Adapter owner, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    /**
     * Same fields as the other constructor, but the holder comes before the position in the
     * argument list.
     */
    public ContentFocusListener(RecyclerView.Adapter owner, RecyclerView.ViewHolder item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {

        switch (kind) {
            case 0:
                ((SelectionAdapter) owner).bindCatchupItem((TextItemHolder) item, position, z);
                return;
            case 1:
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                // Only gaining focus notifies the EntryCallback held in the adapter's items field;
                // losing focus does nothing.
                if (z) {
                    ((EntryCallback) contentAdapter.items).onItemEvent(position, (EntryInfo) item, Boolean.FALSE);
                }
                return;
            case 2: {
                AddPlaylistViewHolder holder = (AddPlaylistViewHolder) item;
                UrlListAdapter adapter = (UrlListAdapter) owner;

                // On gain the icon returns to full size and the handler gets a null item with just
                // the position; on loss the icon shrinks to 0.9 over 150 ms.
                if (z) {
                    adapter.clickHandler.onItemEvent(null, position, Boolean.FALSE);
                    AnimatorSetBuilder.animateScale(holder.binding.iconImage, 1.0f, 1.0f, 150);
                } else {
                    AnimatorSetBuilder.animateScale(holder.binding.iconImage, 0.9f, 0.9f, 150);
                }
                return;
            }
            // Same as kind 2, except the holder is an ItemViewHolder and leftIcon is scaled.
            case 3: {
                ItemViewHolder holder = (ItemViewHolder) item;
                UrlListAdapter adapter = (UrlListAdapter) owner;
                if (z) {
                    adapter.clickHandler.onItemEvent(null, position, Boolean.FALSE);
                    AnimatorSetBuilder.animateScale(holder.binding.leftIcon, 1.0f, 1.0f, 150);
                } else {
                    AnimatorSetBuilder.animateScale(holder.binding.leftIcon, 0.9f, 0.9f, 150);
                }
                return;
            }
            case 4: {
                TextItemHolder holder = (TextItemHolder) item;
                SelectionAdapter contentAdapter2 = (SelectionAdapter) owner;
                View view2 = holder.itemView;
                if (z) {
                    // The background is swapped on both gain and loss, before the listener is
                    // consulted.
                    view2.setBackgroundResource(2131100571);
                } else {
                    view2.setBackgroundResource(2131100565);
                }

                // The Season is read from the adapter's source list on every focus change,
                // including loss, so position must be in range or get throws
                // IndexOutOfBoundsException.
                Season item2 = (Season) ((List) contentAdapter2.source).get(position);
                if (z) {
                    ((SeriesItemListener) contentAdapter2.items).onItemEvent(item2, position, Boolean.FALSE);
                }


                return;
            }
            case 5: {
                RealmPosterAdapter realmPosterAdapter = (RealmPosterAdapter) owner;
                MoviePosterViewHolder moviePosterViewHolder = (MoviePosterViewHolder) item;
                if (z) {
                    // A focused poster scales to 1.0 and an unfocused one to 0.95, each over 150
                    // ms.
                    moviePosterViewHolder.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start();
                    // The adapter's pendingItem holds a FragmentHolder whose host is the series
                    // fragment. The position goes both into its field and into its view model,
                    // along with grid 1.
                    FragmentHolder fragmentHolder = (FragmentHolder) realmPosterAdapter.pendingItem;
                    SeriesBrowseFragment seriesBrowseFragment = (SeriesBrowseFragment) fragmentHolder.host;
                    seriesBrowseFragment.selectedSeriesPos = position;
                    seriesBrowseFragment.viewModel.setSelectedGrid(1);
                    seriesBrowseFragment.viewModel.setSelectedSeriesPos(position);

                    moviePosterViewHolder.binding.labelText.setSelected(true);
                    moviePosterViewHolder.binding.labelText.setBackgroundResource(2131231281);
                    return;
                }
                // Focus loss undoes the gain branch: it shrinks the poster, deselects the label
                // and restores the other background.
                moviePosterViewHolder.itemView.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start();
                moviePosterViewHolder.binding.labelText.setSelected(false);
                moviePosterViewHolder.binding.labelText.setBackgroundResource(2131231280);
                return;
            }
            // This mirrors kind 5 for movies: pendingItem is an AddPlaylistCallback whose host is
            // a MoviesFragment.
            default:
                RealmPosterAdapter realmPosterAdapter2 = (RealmPosterAdapter) owner;
                MoviePosterViewHolder moviePosterViewHolder2 = (MoviePosterViewHolder) item;
                if (z) {
                    moviePosterViewHolder2.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start();
                    AddPlaylistCallback addPlaylistCallback = (AddPlaylistCallback) realmPosterAdapter2.pendingItem;
                    MoviesFragment moviesFragment = (MoviesFragment) addPlaylistCallback.host;
                    moviesFragment.moviePos = position;
                    moviesFragment.viewModel.setSelectedGrid(1);
                    moviesFragment.viewModel.setSelectedMoviePos(position);

                    moviePosterViewHolder2.binding.labelText.setBackgroundResource(2131231281);
                    moviePosterViewHolder2.binding.labelText.setSelected(true);
                    return;
                }

                moviePosterViewHolder2.itemView.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start();
                moviePosterViewHolder2.binding.labelText.setBackgroundResource(2131231280);
                moviePosterViewHolder2.binding.labelText.setSelected(false);
                return;
        }
    }
}
