/*
 * Static helpers backed by the app preferences. selectedIndex is cached in memory and mirrored
 * under the key playlist_index, so init must run before getSelectedIndex returns the saved value;
 * until then it reads 0. isFast classifies a URL by its shape alone, and isLargeScreen reads the
 * configuration's screen-layout size class.
 */
package app.playlist;

import android.content.res.Configuration;
import android.net.Uri;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;

/**
 * Which of the device's playlists is in use, what kind of playlist a URL is, and the screen size.
 */
public final class PlaylistHelper {
    private static int selectedIndex;

    /** Reads the playlist chosen last time. */
    public static void init() {
        selectedIndex = AppPreferences.getInstance().sharedPreferences.getInt("playlist_index", 0);
    }

    /** The position of the playlist in use in the app info's playlist list. */
    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
        // apply writes to disk asynchronously, but the in-memory value above is already current
        // for readers in this process.
        AppPreferences.getInstance().sharedPreferences.edit().putInt("playlist_index", index).apply();
    }

    /**
     * A "fast" playlist is a portal written as {server}/{username}/{password}: the two credentials
     * are the whole path, with no query and no file name (an Xtream URL carries them as
     * username=...&password=... instead).
     */
    public static boolean isFast(String url) {
        Uri uri = Uri.parse(url);
        // Example: a path of exactly two segments, such as /user/pass, counts as fast. A last
        // segment such as list.m3u does not, because it contains a dot, and any query string rules
        // the URL out. The size check comes first, so getLastPathSegment is never null by the time
        // it is read.
        return uri.getQuery() == null && uri.getPathSegments().size() == 2 && !uri.getLastPathSegment().contains(".");
    }

    public static boolean isLargeScreen() {
        int size = MyApp.getInstance().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
