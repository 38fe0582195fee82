/*
 * Loads one of three playlist forms (an Xtream get.php URL, a "fast" server/user/password URL, or
 * an M3U file) on a worker thread and stores it on the UI thread. The two portal forms sign in
 * first, then keep the account and the server clock offset. Every form reads its full content only
 * when isRefreshDue says so; otherwise it passes null and the stored playlist stays. store writes
 * the categories to the preferences and replaces the Realm rows in one async transaction, then
 * finishLoad rebuilds the adult-category id lists and calls onPlaylistLoaded(true). Any failure
 * calls onPlaylistLoaded(false).
 */
package app.filter;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.database.AppDatabase;
import app.network.ApiClient;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.SeriesModel;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the app's activities: holds the preferences and the playlist loading that the splash
 * and playlist screens start.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate for subclasses; the load methods below fetch the shared instance themselves.
     */
    public AppPreferences appPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = AppPreferences.getInstance();
    }

    /**
     * Matches key="value" pairs in an #EXTINF line: group-title="News" gives key group-title and
     * value News. Keys hold letters, digits, underscores and hyphens, and a value cannot contain a
     * double quote.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    /** A playlist's categories and entries as loaded, before they are stored. */
    private static final class Content {
        /**
         * The lists start empty, so an M3U file with no films, for example, still stores empty
         * lists; the portal path replaces each list with its API result.
         */
        List<CategoryModel> liveCategories = new ArrayList<>();
        List<CategoryModel> vodCategories = new ArrayList<>();
        List<CategoryModel> seriesCategories = new ArrayList<>();
        List<EPGChannel> channels = new ArrayList<>();
        List<MovieModel> movies = new ArrayList<>();
        List<SeriesModel> series = new ArrayList<>();
    }

    /** An Xtream portal: {server}/get.php?username=U&password=P&... */
    public void loadXtreamPlaylist(String url) {
        Uri uri = Uri.parse(url);
        loadPortal(url, uri.getScheme() + "://" + uri.getAuthority(), uri.getQueryParameter("username"), uri.getQueryParameter("password"));
    }

    /**
     * An M3U file: each #EXTINF entry's group-title is its category; entries whose URL is a
     * portal's /movie/ or /series/ path are films and episodes (an episode adds its series once),
     * the rest are channels (no archive; no logo without tvg-logo), each playing its own URL.
     */
    public void loadM3uPlaylist(String url) {
        AppPreferences prefs = AppPreferences.getInstance();
        // The playlist id and the refresh decision are taken on the calling thread before the
        // worker starts, so they reflect what was stored at call time.
        String playlistId = playlistId(prefs, url);
        boolean refresh = isRefreshDue(prefs, playlistId);
        new Thread(() -> {
            try {
                Content content = null;
                // With no refresh due the file is not fetched and content stays null, which store
                // takes to mean the stored playlist stays.
                if (refresh) {
                    Response response = ApiClient.http.newCall(new Request.Builder().url(url).build()).execute();
                    if (!response.isSuccessful()) {
                        // A status outside 2xx fails the load in the same way as a network or
                        // parse error.
                        throw new IOException("HTTP " + response.code());
                    }
                    content = parseM3u(response.body().string());
                }
                // Copied to an effectively final local so that the UI-thread lambda can capture
                // it.
                Content loaded = content;
                runOnUiThread(() -> {
                    // An M3U file has no account, so any account info left by an earlier portal is
                    // cleared.
                    prefs.setPlaylistInfo(null);
                    store(prefs, playlistId, loaded);
                });
            } catch (Exception e) {
                // Any exception from the fetch or the parse lands here, so nothing is stored and
                // the screen is told the load failed.
                runOnUiThread(() -> onPlaylistLoaded(false));
            }
        }).start();
    }

    /** A "fast" playlist: a portal written as {server}/{username}/{password} (PlaylistHelper.isFast). */
    public void loadFastPlaylist(String url) {
        Uri uri = Uri.parse(url);
        loadPortal(url, uri.getScheme() + "://" + uri.getAuthority(), uri.getPathSegments().get(0), uri.getPathSegments().get(1));
    }

    /**
     * Signs in to the portal (the account goes to the playlist info, the server clock gives
     * MyApp.timeOffset) and, when a refresh is due, reads its categories and streams.
     */
    private void loadPortal(String url, String server, String username, String password) {
        AppPreferences prefs = AppPreferences.getInstance();
        String playlistId = playlistId(prefs, url);
        boolean refresh = isRefreshDue(prefs, playlistId);
        new Thread(() -> {
            try {
                ApiClient api = ApiClient.create(server);
                // A missing body or a missing user_info object makes the next line throw, which
                // ends in the catch just as a refused account does. Only auth 1 passes.
                JsonObject account = api.getAccount(username, password).execute().body();
                JsonObject userInfo = account.getAsJsonObject("user_info");
                if (userInfo.get("auth").getAsInt() != 1) {
                    throw new IOException("The portal refused the account");
                }
                // The offset is the local clock minus the server's time_now. A local time of
                // 10:00:05 against a server time of 10:00:00 gives +5000 ms. The server string
                // must match CategoryFilter.dateFormat or the parse throws and the load fails.
                long timeOffset = System.currentTimeMillis() - CategoryFilter.dateFormat.parse(account.getAsJsonObject("server_info").get("time_now").getAsString()).getTime();
                Content content = null;
                if (refresh) {
                    // Categories are read before streams because models needs them to name each
                    // stream's category.
                    content = new Content();
                    content.liveCategories = api.getCategories(username, password, "get_live_categories").execute().body();
                    content.vodCategories = api.getCategories(username, password, "get_vod_categories").execute().body();
                    content.seriesCategories = api.getCategories(username, password, "get_series_categories").execute().body();
                    content.channels = models(api.getStreams(username, password, "get_live_streams").execute().body(), content.liveCategories, EPGChannel.class);
                    content.movies = models(api.getStreams(username, password, "get_vod_streams").execute().body(), content.vodCategories, MovieModel.class);
                    content.series = models(api.getStreams(username, password, "get_series").execute().body(), content.seriesCategories, SeriesModel.class);
                }
                Content loaded = content;
                // The account, the offset and the content are all written here together, and only
                // after every call above succeeded, so a failed sign-in or fetch leaves the stored
                // settings untouched.
                runOnUiThread(() -> {
                    prefs.setServerUrl(server);
                    prefs.setUsername(username);
                    prefs.setPassword(password);
                    prefs.setPlaylistInfo(userInfo.toString());
                    MyApp.timeOffset = timeOffset;
                    store(prefs, playlistId, loaded);
                });
            } catch (Exception e) {
                runOnUiThread(() -> onPlaylistLoaded(false));
            }
        }).start();
    }

    /** The id of the device's playlist with this URL, "" when it is not one of them. */
    private static String playlistId(AppPreferences prefs, String url) {
        // Scans the device's playlists from the stored app info. The first exact URL match wins,
        // and a missing app info or result list counts as no match.
        AppInfoModel appInfo = prefs.getAppInfo();
        if (appInfo != null && appInfo.getResult() != null) {
            for (AppInfoModel.UrlModel playlist : appInfo.getResult()) {
                if (url.equals(playlist.getUrl())) {
                    return playlist.getId();
                }
            }
        }
        return "";
    }

    /**
     * The content is read again when "update_period" says so (0 every time, else every 1 or 2
     * days since last_playlist_date), for another playlist, or when the database is empty.
     */
    private static boolean isRefreshDue(AppPreferences prefs, String playlistId) {
        Realm realm = AppDatabase.getInstance().realm;
        int days = prefs.getAutoUpdateMode();
        // The age is in seconds. A missing last_playlist_date reads as 0, which makes the age very
        // large and so forces a refresh.
        long age = System.currentTimeMillis() / 1000 - prefs.sharedPreferences.getLong("last_playlist_date", 0);
        // With mode 1 and a last load 90000 s ago, 90000 >= 86400 and a refresh is due. With mode
        // 2, 90000 < 172800, so a refresh happens only if the playlist id changed or all three
        // tables are empty. The L suffix keeps days * 86400 in long arithmetic.
        return days == 0 || age >= days * 86400L || !playlistId.equals(prefs.getPlaylistId())
                || realm.where(EPGChannel.class).count() + realm.where(MovieModel.class).count() + realm.where(SeriesModel.class).count() == 0;
    }

    /** The portal's entries as models, each with the name of its category (the portal gives its id). */
    private static <T> List<T> models(JsonArray entries, List<CategoryModel> categories, Class<T> type) {
        // Maps category id to name; if two categories share an id, the later name wins.
        Map<String, String> names = new HashMap<>();
        for (CategoryModel category : categories) {
            names.put(category.getId(), category.getName());
        }
        List<T> models = new ArrayList<>();
        for (JsonElement entry : entries) {
            JsonObject item = entry.getAsJsonObject();
            // The category name is written into the JSON so that Gson fills it from there. An
            // unknown category_id gives a null name, while an entry with no category_id throws a
            // NullPointerException and fails the whole load.
            item.addProperty("category_name", names.get(item.get("category_id").getAsString()));
            models.add(ApiClient.gson.fromJson(item, type));
        }
        return models;
    }

    /**
     * An #EXTINF line sets the attributes and display name for the next line that is neither empty
     * nor a comment, which is taken as the entry's URL. A URL with no #EXTINF before it is
     * skipped, because attributes is null.
     */
    private static Content parseM3u(String text) {
        Content content = new Content();
        Set<String> seriesNames = new HashSet<>();
        Map<String, String> attributes = null;
        String name = "";
        // Splits on LF or CRLF, and trim removes any surrounding whitespace before the prefix
        // checks.
        for (String line : text.split("\r?\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                attributes = new HashMap<>();
                Matcher attribute = ATTRIBUTE.matcher(line);
                while (attribute.find()) {
                    attributes.put(attribute.group(1), attribute.group(2));
                }
                // The name is the text after the first comma past the last double quote:
                // #EXTINF:-1 group-title="News",BBC One gives "BBC One". Without quotes the search
                // starts at 0, so "#EXTINF:-1,Foo" gives Foo. With no comma, -1 + 1 is 0 and the
                // whole line becomes the name.
                name = line.substring(line.indexOf(',', Math.max(line.lastIndexOf('"'), 0)) + 1).trim();
            } else if (attributes != null && !line.isEmpty() && !line.startsWith("#")) {
                String group = attributes.getOrDefault("group-title", "");
                JsonObject item = new JsonObject();
                item.addProperty("name", name);
                // M3U has no category ids, so the group text is both id and name, and addCategory
                // de-duplicates by it.
                item.addProperty("category_id", group);
                item.addProperty("category_name", group);
                item.addProperty("url", line);
                if (line.contains("/movie/")) {
                    // Film stream ids are 1-based positions in the film list, so the third film
                    // gets "3".
                    item.addProperty("stream_id", String.valueOf(content.movies.size() + 1));
                    item.addProperty("stream_icon", attributes.get("tvg-logo"));
                    // The container extension is the text after the URL's last dot, so
                    // .../movie/u/p/123.mkv gives mkv.
                    item.addProperty("container_extension", line.substring(line.lastIndexOf('.') + 1));
                    content.movies.add(ApiClient.gson.fromJson(item, MovieModel.class));
                    addCategory(content.vodCategories, group, ContentType.VOD);
                } else if (line.contains("/series/")) {
                    // A trailing season-and-episode marker is stripped case-insensitively, so
                    // "Show S01 E02 Pilot" and "Show s1e3" both give "Show". Only the first
                    // episode of each name adds a series and its category; later episodes of that
                    // name add nothing.
                    String series = name.replaceAll("(?i)\\s*S\\d+\\s*E\\d+.*$", "");
                    if (seriesNames.add(series)) {
                        item.addProperty("name", series);
                        item.addProperty("series_id", "");
                        item.addProperty("cover", attributes.get("tvg-logo"));
                        content.series.add(ApiClient.gson.fromJson(item, SeriesModel.class));
                        addCategory(content.seriesCategories, group, ContentType.SERIES);
                    }
                } else {
                    // The channel number and stream id are both the channel's 1-based position, so
                    // the fifth channel gets 5 for each.
                    item.addProperty("num", String.valueOf(content.channels.size() + 1));
                    item.addProperty("stream_id", String.valueOf(content.channels.size() + 1));
                    item.addProperty("stream_icon", attributes.getOrDefault("tvg-logo", ""));
                    item.addProperty("tv_archive", "0");
                    content.channels.add(ApiClient.gson.fromJson(item, EPGChannel.class));
                    addCategory(content.liveCategories, group, ContentType.LIVE);
                }
                // Resetting attributes makes each #EXTINF apply to one URL only.
                attributes = null;
            }
        }
        return content;
    }

    private static void addCategory(List<CategoryModel> categories, String name, String type) {
        // A linear search by id, so a category keeps the place of its first appearance and
        // categories follow file order.
        if (categories.stream().noneMatch(category -> category.getId().equals(name))) {
            categories.add(new CategoryModel(name, name, type));
        }
    }

    /**
     * Keeps the playlist: its categories after the fixed entries (live: resume, all, favourites,
     * locked; films and series: resume, all, favourites) and its entries in place of the old ones,
     * with the user's marks put back. Without content the stored playlist stays.
     */
    private void store(AppPreferences prefs, String playlistId, Content content) {
        // The id is stored even when content is null, so the next isRefreshDue compares against
        // this playlist.
        prefs.setPlaylistId(playlistId);
        if (content == null) {
            finishLoad(prefs);
            return;
        }
        // Only the live list gets the locked entry. Films label their first entry with the
        // resume-to-watch text, while live and series use recently viewed.
        prefs.setLiveCategories(withFixedEntries(content.liveCategories, ContentType.LIVE, MyApp.labels.getRecently_viewed(), true));
        prefs.setVodCategories(withFixedEntries(content.vodCategories, ContentType.VOD, MyApp.labels.getResume_to_watch(), false));
        prefs.setSeriesCategories(withFixedEntries(content.seriesCategories, ContentType.SERIES, MyApp.labels.getRecently_viewed(), false));
        // The deletes, the inserts and the mark restore commit as one transaction, so an error
        // keeps the old rows and reports false, and success goes on to finishLoad.
        AppDatabase.getInstance().realm.executeTransactionAsync(realm -> {
            realm.delete(EPGChannel.class);
            realm.delete(MovieModel.class);
            realm.delete(SeriesModel.class);
            realm.insert(content.channels);
            realm.insert(content.movies);
            realm.insert(content.series);
            // Runs after the inserts in the same transaction, so the fresh rows get back the
            // favourites and locks kept in the preferences.
            AppDatabase.restoreMarks(realm, prefs);
        }, () -> finishLoad(prefs), error -> onPlaylistLoaded(false));
    }

    /**
     * Fixed entries come first in a set order. Live categories News and Sport become resume_id,
     * all_id, fav_id, lock_id, News, Sport, so positions 0 to 3 are fixed; ChannelMarkCallback
     * relies on this when it redraws rows 2 and 3 by index.
     */
    private static List<CategoryModel> withFixedEntries(List<CategoryModel> categories, String type, String resumeName, boolean withLock) {
        List<CategoryModel> list = new ArrayList<>();
        list.add(new CategoryModel("resume_id", resumeName, type));
        list.add(new CategoryModel("all_id", MyApp.labels.getAll(), type));
        list.add(new CategoryModel("fav_id", MyApp.labels.getFavorite(), type));
        if (withLock) {
            list.add(new CategoryModel("lock_id", MyApp.labels.getLock(), type));
        }
        list.addAll(categories);
        return list;
    }

    /** The adult live and film categories (by the words the screens look for) go on the id lists that need the PIN. */
    private void finishLoad(AppPreferences prefs) {
        // Both lists are emptied first so ids from the previous playlist do not linger. Only live
        // and film categories are checked; series categories are not.
        CategoryFilter.allowedIds.clear();
        CategoryFilter.pendingIds.clear();
        prefs.getLiveCategories().stream().filter(category -> isAdult(category.getName())).forEach(category -> CategoryFilter.allowedIds.add(category.getId()));
        prefs.getVodCategories().stream().filter(category -> isAdult(category.getName())).forEach(category -> CategoryFilter.pendingIds.add(category.getId()));
        onPlaylistLoaded(true);
    }

    private static boolean isAdult(String name) {
        // Locale.ROOT keeps the lowercasing independent of the device language. The match is a
        // plain substring test, so "XXX Movies" and "Adults Only" both count.
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.contains("adult") || lower.contains("xxx") || lower.contains("porn");
    }

    /**
     * Called when a playlist load ends, with whether it worked.
     */
    public void onPlaylistLoaded(boolean success) {
    }
}
