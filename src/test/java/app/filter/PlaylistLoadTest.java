package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.database.AppDatabase;
import app.network.ApiClient;

import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.InfoSerie;
import com.telvodor.player.models.SeriesModel;

import app.playlist.PlaylistHelper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A playlist loaded from the portal stand-in through BaseActivity's loaders, read back as the screens ask for it. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistLoadTest {
    /** The smallest activity on BaseActivity: it only notes how the load ended. */
    public static class LoadingActivity extends BaseActivity {
        /**
         * Null until a load finishes, then true or false; callers wait on this field.
         */
        public Boolean loaded;

        @Override
        public void onPlaylistLoaded(boolean success) {
            loaded = success;
        }
    }

    /**
     * The one wait of the screen tests: lets the main looper run (20 ms of its clock a step) until value gives something
     * other than null or false, and returns it; fails after about ten seconds.
     */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each of the 2000 steps advances the looper clock by 20 ms and sleeps 5 ms of real time.
        // That gives about ten seconds of real time (more with the work each step does) and 40
        // seconds of looper time before the timeout.
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T result = value.get();
            // A Boolean false counts as not yet, like null, so boolean conditions can be awaited.
            // Any other value, including 0 or an empty string, ends the wait.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("timed out");
    }

    /** Lets the main looper run, as await does, until about millis of real time have passed. */
    public static void pass(long millis) throws InterruptedException {
        // The deadline is in real nanoseconds, not looper time. Durations near or beyond await's
        // limit of about ten seconds make it throw "timed out".
        long end = System.nanoTime() + millis * 1_000_000L;
        await(() -> System.nanoTime() > end);
    }

    /** The row view at position of a list, scrolled to and laid out. */
    public static View row(RecyclerView grid, int position) throws InterruptedException {
        grid.scrollToPosition(position);
        // findViewHolderForAdapterPosition gives null until layout has placed the row, so await
        // repeats until it has.
        return await(() -> grid.findViewHolderForAdapterPosition(position)).itemView;
    }

    private StandInServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // The wrong-password test derives its URL from this one by replacing the password.
        url = server.baseUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Creates a fresh activity, lets start begin a load on it, waits until onPlaylistLoaded has
     * run and returns its outcome.
     */
    private static boolean load(java.util.function.Consumer<LoadingActivity> start) throws InterruptedException {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).create().get();
        start.accept(activity);
        await(() -> activity.loaded != null);
        return activity.loaded;
    }

    private static List<String> names(List<?> items) {
        // Items must be EPGChannel or SeriesModel; anything else fails the cast.
        return items.stream().map(item -> item instanceof EPGChannel ? ((EPGChannel) item).getName() : ((SeriesModel) item).getName()).collect(Collectors.toList());
    }

    @Test
    public void xtreamPlaylist() throws Exception {
        assertTrue(load(activity -> activity.loadXtreamPlaylist(url)));
        AppPreferences prefs = AppPreferences.getInstance();
        List<CategoryModel> live = prefs.getLiveCategories();
        // Four fixed entries come before the portal's category ids, so index 4 is the first portal
        // category, "1".
        assertEquals(Arrays.asList("resume_id", "all_id", "fav_id", "lock_id", "1", "2", "3"), live.stream().map(CategoryModel::getId).collect(Collectors.toList()));
        AppDatabase db = AppDatabase.getInstance();
        assertEquals(Arrays.asList("City 24", "Harbor News"), names(db.getChannels(live.get(4), "", false, 1, false)));
        assertEquals(Arrays.asList("Harbor News", "City 24", "Field Sports"), names(db.getChannels(live.get(1), "", false, 0, true)));
        assertEquals("mkv", db.getMovieById("202").getExtension());
        assertEquals(Arrays.asList("Harbor Lights", "Quiet Street"), names(db.getSeries(prefs.getSeriesCategories().get(3), "", false, 0)));
        assertEquals(Arrays.asList("3"), CategoryFilter.allowedIds);
        assertEquals(Arrays.asList("13"), CategoryFilter.pendingIds);
        // exp_date is compared in seconds, so the current time is divided by 1000.
        assertTrue(prefs.getPlaylistInfo().getExp_date() > System.currentTimeMillis() / 1000);

        // Calls the API client directly with the stored server and credentials, without any screen
        // in between.
        InfoSerie info = ApiClient.create(prefs.getServerUrl()).seriesInfo(prefs.getUsername(), prefs.getPassword(), "301").execute().body();
        assertEquals(2, info.getSeasons().get(0).getEpisodeModels().size());
        assertEquals("3021", info.getSeasons().get(1).getEpisodeModels().get(0).getId());

        // A refused login ends the load with false; load returns it, since its wait checks only
        // for null.
        assertTrue(!load(activity -> activity.loadXtreamPlaylist(url.replace("demo123", "wrong"))));
        String fast = server.baseUrl() + "/demo/demo123";
        // The && chain runs the fast load only when isFast accepts the fast URL and rejects the
        // Xtream one.
        assertTrue(PlaylistHelper.isFast(fast) && !PlaylistHelper.isFast(url) && load(activity -> activity.loadFastPlaylist(fast)));
    }

    @Test
    public void m3uPlaylist() throws Exception {
        // The same URL is read here as an M3U file, so channel and film URLs come from the file
        // itself.
        assertTrue(load(activity -> activity.loadM3uPlaylist(url)));
        AppPreferences prefs = AppPreferences.getInstance();
        AppDatabase db = AppDatabase.getInstance();
        CategoryModel news = prefs.getLiveCategories().get(4);
        assertEquals("News", news.getName());
        List<EPGChannel> channels = db.getChannels(news, "", true, 0, false);
        assertEquals(Arrays.asList("Harbor News", "City 24"), names(channels));
        assertEquals(server.baseUrl() + "/live/demo/demo123/101.ts", channels.get(0).getUrl());
        assertEquals(server.baseUrl() + "/movie/demo/demo123/201.mp4", db.getMovieByName("Iron Valley").getUrl());
        assertEquals(Arrays.asList("Harbor Lights", "Quiet Street"), names(db.getSeries(prefs.getSeriesCategories().get(3), "", true, 0)));
    }
}
