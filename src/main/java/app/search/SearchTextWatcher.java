/*
 * Reacts to text edits in two ways: for kind 0 it searches the Realm tables of channels, movies
 * and series for a SearchFragment, and for any other kind it passes the text to a
 * ChannelListFragment's loadChannels. The search queries each table for names containing the text,
 * stores the results on the fragment, points the matching adapter at them and shows or hides each
 * section. It also rebuilds the fragment's focusableViews list, and only afterTextChanged does any
 * work; the other two callbacks only read kind.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.adapter.ContentAdapter;
import app.ui.dialog.ChannelListFragment;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.SeriesModel;

import app.database.AppDatabase;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Locale;

import app.filter.CategoryFilter;

public final class SearchTextWatcher implements TextWatcher {

    public final int kind;
    public final Fragment owner;

    @Override
    public final void afterTextChanged(Editable text) {
        switch(kind){
            case 0 -> {
                // Empty text runs no query; it hands over to the fragment's loadResults instead.
                if (!text.toString().isEmpty()) {
                    String query = text.toString();
                    SearchFragment fragment = (SearchFragment) owner;
                    ArrayList focusableViews = fragment.focusableViews;
                    // focusableViews is rebuilt on each search: the input first, then the live,
                    // movie and series lists in that order, each only when it has results.
                    focusableViews.clear();
                    focusableViews.add(fragment.binding.searchInput);
                    AppDatabase database = AppDatabase.getInstance();
                    boolean useNames = fragment.useCategoryNames;
                    Realm realm = database.realm;
                    String noCategory = "";
                    String categoryField = "category_name";
                    RealmResults results;
                    // With category names, channels whose category name contains any of three
                    // words are excluded; not() negates only the condition right after it, and the
                    // conditions are joined by AND.
                    if (useNames) {
                        RealmQuery realmQuery = realm.where(EPGChannel.class);
                        realmQuery.contains("name", query.toLowerCase(Locale.ROOT), Case.INSENSITIVE);
                        realmQuery.not();
                        realmQuery.contains("category_name", "xxx", Case.INSENSITIVE);
                        realmQuery.not();
                        realmQuery.contains("category_name", "adult", Case.INSENSITIVE);
                        realmQuery.not();
                        realmQuery.contains("category_name", "porn", Case.INSENSITIVE);
                        results = realmQuery.findAll();
                    } else {
                        RealmQuery realmQuery = realm.where(EPGChannel.class);
                        realmQuery.contains("name", query.toLowerCase(Locale.ROOT), Case.INSENSITIVE);
                        ArrayList liveIds = CategoryFilter.allowedIds;
                        // With ids, only the first id in CategoryFilter.allowedIds is excluded; an
                        // empty list falls back to the empty string for the comparison.
                        realmQuery.notEqualTo("category_id", liveIds.size() > 0 ? (String) liveIds.get(0) : "");
                        results = realmQuery.findAll();
                    }
                    fragment.liveResults = results;
                    if (!results.isEmpty()) {
                        fragment.binding.liveTitle.setVisibility(View.VISIBLE);
                        fragment.binding.liveList.setVisibility(View.VISIBLE);
                        ContentAdapter liveAdapter = fragment.liveAdapter;
                        // The adapter is given the Realm results themselves and then told to
                        // redraw.
                        liveAdapter.items = fragment.liveResults;
                        liveAdapter.notifyDataSetChanged();
                        focusableViews.add(fragment.binding.liveList);
                    } else {
                        fragment.binding.liveTitle.setVisibility(View.GONE);
                        fragment.binding.liveList.setVisibility(View.GONE);
                        ContentAdapter liveAdapter = fragment.liveAdapter;
                        // An empty section gets a new empty list so the adapter drops the previous
                        // search's items.
                        liveAdapter.items = new ArrayList<>();
                        liveAdapter.notifyDataSetChanged();
                    }
                    AppDatabase movieDatabase = AppDatabase.getInstance();
                    boolean movieUseNames = fragment.useCategoryNames;
                    // categoryField is read only in the name branch below, where it is still
                    // category_name.
                    if (!movieUseNames) {
                        categoryField = "category_id";
                    }
                    Realm movieRealm = movieDatabase.realm;
                    RealmResults movies;
                    if (movieUseNames) {
                        RealmQuery realmQuery = movieRealm.where(MovieModel.class);
                        realmQuery.contains("name", query.toLowerCase(Locale.ROOT), Case.INSENSITIVE);
                        realmQuery.not();
                        realmQuery.contains(categoryField, "xxx", Case.INSENSITIVE);
                        realmQuery.not();
                        realmQuery.contains(categoryField, "adult", Case.INSENSITIVE);
                        realmQuery.not();
                        realmQuery.contains(categoryField, "porn", Case.INSENSITIVE);
                        movies = realmQuery.findAll();
                    } else {
                        RealmQuery realmQuery = movieRealm.where(MovieModel.class);
                        realmQuery.contains("name", query.toLowerCase(Locale.ROOT), Case.INSENSITIVE);
                        ArrayList pendingIds = CategoryFilter.pendingIds;
                        // Movies exclude the first id of CategoryFilter.pendingIds, a different
                        // list from the one used for channels.
                        realmQuery.notEqualTo("category_id", pendingIds.size() > 0 ? (String) pendingIds.get(0) : noCategory);
                        movies = realmQuery.findAll();
                    }
                    fragment.movieResults = movies;
                    if (!movies.isEmpty()) {
                        fragment.binding.movieTitle.setVisibility(View.VISIBLE);
                        fragment.binding.movieList.setVisibility(View.VISIBLE);
                        ContentAdapter movieAdapter = fragment.movieAdapter;
                        movieAdapter.items = fragment.movieResults;
                        movieAdapter.notifyDataSetChanged();
                        focusableViews.add(fragment.binding.movieList);
                    } else {
                        fragment.binding.movieTitle.setVisibility(View.GONE);
                        fragment.binding.movieList.setVisibility(View.GONE);
                        ContentAdapter movieAdapter = fragment.movieAdapter;
                        movieAdapter.items = new ArrayList<>();
                        movieAdapter.notifyDataSetChanged();
                    }
                    // Series are matched by name only, with no category exclusion.
                    RealmQuery seriesQuery = AppDatabase.getInstance().realm.where(SeriesModel.class);
                    seriesQuery.contains("name", query.toLowerCase(Locale.ROOT), Case.INSENSITIVE);
                    RealmResults series = seriesQuery.findAll();
                    fragment.seriesResults = series;
                    if (!series.isEmpty()) {
                        fragment.binding.seriesTitle.setVisibility(View.VISIBLE);
                        fragment.binding.seriesList.setVisibility(View.VISIBLE);
                        ContentAdapter seriesAdapter = fragment.seriesAdapter;
                        seriesAdapter.items = fragment.seriesResults;
                        seriesAdapter.notifyDataSetChanged();
                        focusableViews.add(fragment.binding.seriesList);
                    } else {
                        fragment.binding.seriesTitle.setVisibility(View.GONE);
                        fragment.binding.seriesList.setVisibility(View.GONE);
                        ContentAdapter seriesAdapter = fragment.seriesAdapter;
                        seriesAdapter.items = new ArrayList<>();
                        seriesAdapter.notifyDataSetChanged();
                    }
                    // When all three sections are empty, focus returns to the input and a short
                    // toast shows the no-result label.
                    AbstractCollection liveEmpty = fragment.liveResults;
                    if (liveEmpty == null || liveEmpty.isEmpty()) {
                        AbstractCollection movieEmpty = fragment.movieResults;
                        if (movieEmpty == null || movieEmpty.isEmpty()) {
                            AbstractCollection seriesEmpty = fragment.seriesResults;
                            if (seriesEmpty == null || seriesEmpty.isEmpty()) {
                                fragment.binding.searchInput.requestFocus();
                                Toast.makeText(fragment.getContext(), MyApp.labels.getNo_result(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    ((SearchFragment) owner).loadResults();
                }
            }
            default ->{
                String query = text.toString();
                ChannelListFragment fragment = (ChannelListFragment) owner;
                // Every change, empty text included, reloads the channel list with the full
                // current text.
                fragment.loadChannels(query);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
       // Reads kind and does nothing else; the search runs only once the text has changed.
       int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
     int kind = this.kind;
    }
    private void ignoreFirst(int start, int count, int after, CharSequence s) {
    }

    private void ignoreSecond(int start, int before, int count, CharSequence s) {
    }

    private void ignoreThird(int start, int before, int count, CharSequence s) {
    }

    private void ignoreFourth(int start, int before, int count, CharSequence s) {
    }

    public SearchTextWatcher(int kind, Fragment watcher) {
        this.kind = kind;
        this.owner = watcher;
    }

}
