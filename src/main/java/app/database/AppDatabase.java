/*
 * Keeps one shared Realm, opened by the first getInstance. Reads run synchronously on it, and
 * every write goes through update, an async transaction that looks up rows by a key field and
 * changes all of them. List readers build a query in inCategory, which applies the category filter
 * and then the optional name search, and finish in sorted. restoreMarks works in the other
 * direction, copying the marks saved in preferences onto rows that were just loaded.
 */
package app.database;

import android.text.TextUtils;

import com.telvodor.player.db.ActionCallback;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.ResumeModel;
import com.telvodor.player.models.ResumeSeriesModel;
import com.telvodor.player.models.SeriesModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * The playlist's channels, films and series in Realm, with the user's marks on them (favourite,
 * locked, recently viewed, watch position). Lists come by category: the fixed ids resume_id,
 * all_id, fav_id and lock_id, or a portal category, matched by name for an M3U playlist and by id
 * otherwise. Orders: 0 as the playlist lists them, 1 A-Z, 2 Z-A. Writes are keyed by name (by
 * stream id for watch progress) and call back once committed.
 */
public class AppDatabase {
    /**
     * A public monitor that guards the lazy creation of instance.
     */
    public static final Object lock = new Object();
    private static AppDatabase instance;

    public Realm realm;

    /**
     * Realm instances are confined to the thread that opened them, so realm can be used only on
     * the thread that made the first call.
     */
    public static AppDatabase getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new AppDatabase();
                // realm is set while the lock is held, so no caller can get instance before its
                // Realm is open.
                instance.realm = Realm.getDefaultInstance();
            }
            return instance;
        }
    }

    /**
     * archiveOnly additionally requires tv_archive to equal "1", after the category and search
     * filters.
     */
    public RealmResults<EPGChannel> getChannels(CategoryModel category, String query, boolean m3u, int order, boolean archiveOnly) {
        RealmQuery<EPGChannel> channels = inCategory(EPGChannel.class, category, query, m3u);
        if (archiveOnly) {
            channels.equalTo("tv_archive", "1");
        }
        // The RealmResults stay tied to realm and follow later commits.
        return sorted(channels, order);
    }

    public RealmResults<MovieModel> getMovies(CategoryModel category, String query, boolean m3u, int order) {
        return sorted(inCategory(MovieModel.class, category, query, m3u), order);
    }

    public RealmResults<SeriesModel> getSeries(CategoryModel category, String query, boolean m3u, int order) {
        return sorted(inCategory(SeriesModel.class, category, query, m3u), order);
    }

    /**
     * findFirst gives null when no film has that name, and only one film when several share it.
     */
    public MovieModel getMovieByName(String name) {
        return realm.where(MovieModel.class).equalTo("name", name).findFirst();
    }

    public MovieModel getMovieById(String streamId) {
        return realm.where(MovieModel.class).equalTo("stream_id", streamId).findFirst();
    }

    /** The films with a saved position, as the preferences keep them. */
    public List<ResumeModel> getMovies() {
        List<ResumeModel> resumes = new ArrayList<>();
        // A film is listed when a saveWatchProgress call with keep true left a nonzero time.
        for (MovieModel movie : realm.where(MovieModel.class).not().equalTo("time", 0).findAll()) {
            ResumeModel resume = new ResumeModel();
            resume.setName(movie.getName());
            resume.setId(movie.getStream_id());
            resume.setLast_position(movie.getTime());
            resume.setPro(movie.getPro());
            resumes.add(resume);
        }
        return resumes;
    }

    /** The series in the recently viewed with the season and episode last played, as the preferences keep them. */
    public List<ResumeSeriesModel> getResumeSeries() {
        List<ResumeSeriesModel> resumes = new ArrayList<>();
        for (SeriesModel series : realm.where(SeriesModel.class).equalTo("is_history", true).findAll()) {
            ResumeSeriesModel resume = new ResumeSeriesModel();
            resume.setName(series.getName());
            resume.setSeason_pos(series.getSeason_pos());
            resume.setEpisode_pos(series.getEpisode_pos());
            resumes.add(resume);
        }
        return resumes;
    }

    /** The names of the favourite channels. */
    public List<String> getFavoriteIds() {
        // All the name getters go through names, which turns each matching row into its name.
        return names(realm.where(EPGChannel.class).equalTo("is_favorite", true).findAll(), EPGChannel::getName);
    }

    /** The names of the locked channels. */
    public List<String> getLockedIds() {
        return names(realm.where(EPGChannel.class).equalTo("is_locked", true).findAll(), EPGChannel::getName);
    }

    /** The names of the recently viewed channels. */
    public ArrayList<String> getChannelHistory() {
        return names(realm.where(EPGChannel.class).equalTo("is_history", true).findAll(), EPGChannel::getName);
    }

    public List<String> getFavoriteMovies() {
        return names(realm.where(MovieModel.class).equalTo("is_favorite", true).findAll(), MovieModel::getName);
    }

    /** The names of the favourite series. */
    public List<String> getIconResource() {
        return names(realm.where(SeriesModel.class).equalTo("is_favorite", true).findAll(), SeriesModel::getName);
    }

    public void setChannelHistory(String name, boolean history, ActionCallback callback) {
        // Marks are keyed by name, so every row with that name, duplicates included, changes
        // together.
        update(EPGChannel.class, "name", name, channel -> channel.setIs_history(history), callback);
    }

    public void setFavorite(String name, boolean favorite, ActionCallback callback) {
        update(MovieModel.class, "name", name, movie -> movie.setIs_favorite(favorite), callback);
    }

    public void updateSeriesFavorite(String name, boolean favorite, ActionCallback callback) {
        update(SeriesModel.class, "name", name, series -> series.setIs_favorite(favorite), callback);
    }

    /** Keeps a film's position (ms) and watched percentage, or clears them when keep is false. */
    public void saveWatchProgress(String streamId, String tmdbId, boolean keep, long position, int percent, ActionCallback callback) {
        // For example, keep true with position 90000 and percent 40 stores time 90000 and pro 40;
        // keep false stores 0 and 0, which drops the film from getMovies and from resume_id.
        update(MovieModel.class, "stream_id", streamId, movie -> {
            movie.setTime(keep ? position : 0);
            movie.setPro(keep ? percent : 0);
        }, callback);
    }

    /** Keeps the season and episode last played of a series in the recently viewed, or takes it out. */
    public void setSeriesResume(String name, boolean keep, int seasonPos, int episodePos, ActionCallback callback) {
        // With keep false the positions are still written, but is_history becomes false, so
        // getResumeSeries and resume_id leave the series out.
        update(SeriesModel.class, "name", name, series -> {
            series.setIs_history(keep);
            series.setSeason_pos(seasonPos);
            series.setEpisode_pos(episodePos);
        }, callback);
    }

    /**
     * Puts the favourites, locks and positions that the preferences keep back on a playlist just
     * loaded into realm (inside the loader's transaction).
     */
    public static void restoreMarks(Realm realm, AppPreferences prefs) {
        // The zero-length array only sets the element type for toArray, which makes an array of
        // the right size.
        String[] none = new String[0];
        // The setters write to managed objects and need an open write transaction; names from the
        // preferences that the new playlist lacks match nothing and are skipped.
        realm.where(EPGChannel.class).in("name", prefs.getFavoriteIds().toArray(none)).findAll().forEach(channel -> channel.setIs_favorite(true));
        realm.where(EPGChannel.class).in("name", prefs.getLockedIds().toArray(none)).findAll().forEach(channel -> channel.setIs_locked(true));
        realm.where(MovieModel.class).in("name", prefs.getFavoriteMovies().toArray(none)).findAll().forEach(movie -> movie.setIs_favorite(true));
        realm.where(SeriesModel.class).in("name", prefs.getFavoriteSeries().toArray(none)).findAll().forEach(series -> series.setIs_favorite(true));
        // Film positions are matched by stream id and series by name, the same keys that
        // saveWatchProgress and setSeriesResume use.
        for (ResumeModel resume : prefs.getResumeMovies()) {
            realm.where(MovieModel.class).equalTo("stream_id", resume.getId()).findAll().forEach(movie -> {
                movie.setTime(resume.getLast_position());
                movie.setPro(resume.getPro());
            });
        }
        for (ResumeSeriesModel resume : prefs.getResumeSeries()) {
            realm.where(SeriesModel.class).equalTo("name", resume.getName()).findAll().forEach(series -> {
                // Every series saved in the preferences goes back into the recently viewed.
                series.setIs_history(true);
                series.setSeason_pos(resume.getSeason_pos());
                series.setEpisode_pos(resume.getEpisode_pos());
            });
        }
    }

    private <E extends RealmModel> RealmQuery<E> inCategory(Class<E> type, CategoryModel category, String query, boolean m3u) {
        RealmQuery<E> items = realm.where(type);
        // The fixed ids are checked before any portal category, so a portal category with one of
        // those ids is treated as fixed; a null id throws in the String switch.
        switch (category.getId()) {
            case "resume_id":
                // For films, "resume" means a saved position; for channels and series it means the
                // recently viewed flag.
                if (type == MovieModel.class) {
                    items.not().equalTo("time", 0);
                } else {
                    items.equalTo("is_history", true);
                }
                break;
            // all_id adds no filter, so the whole table is kept.
            case "all_id":
                break;
            case "fav_id":
                items.equalTo("is_favorite", true);
                break;
            case "lock_id":
                items.equalTo("is_locked", true);
                break;
            default:
                // M3U categories are matched by category name and portal categories by category
                // id.
                if (m3u) {
                    items.equalTo("category_name", category.getName());
                } else {
                    items.equalTo("category_id", category.getId());
                }
        }
        // A null or empty query skips the search; otherwise "news" matches "BBC News", because
        // contains ignores case.
        if (!TextUtils.isEmpty(query)) {
            items.contains("name", query, Case.INSENSITIVE);
        }
        return items;
    }

    private static <E> RealmResults<E> sorted(RealmQuery<E> items, int order) {
        // Any order other than 1 or 2, including 0 and values out of range, leaves the query
        // unsorted, in the store's own order.
        if (order == 1) {
            items.sort("name", Sort.ASCENDING);
        } else if (order == 2) {
            items.sort("name", Sort.DESCENDING);
        }
        return items.findAll();
    }

    private static <E> ArrayList<String> names(List<E> items, java.util.function.Function<E, String> name) {
        // The names are collected into an ArrayList, which lets getChannelHistory return that
        // type.
        return items.stream().map(name).collect(Collectors.toCollection(ArrayList::new));
    }

    private <E extends RealmModel> void update(Class<E> type, String field, String value, Consumer<E> change, ActionCallback callback) {
        // The change runs against the transaction's own Realm and not against realm; a key that
        // matches nothing makes it a no-op, and a null callback throws when the method reference
        // is created.
        realm.executeTransactionAsync(transaction -> transaction.where(type).equalTo(field, value).findAll().forEach(change), callback::onAction);
    }
}
