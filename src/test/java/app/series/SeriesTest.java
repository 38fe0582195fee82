/*
 * Tests the series pages from MainActivity. Setup starts a StandInServer and loads its Xtream
 * playlist through Loader, a bare BaseActivity that only records the load callback. MainActivity
 * is built only after that callback. openDetails walks the browse page to the details of one
 * series. The tests check its seasons and episodes, the playback order in SeriesPlayerActivity,
 * and the episode position that the details page keeps after the player closes.
 */
package app.series;

import static app.filter.PlaylistLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

import app.filter.BaseActivity;

import com.telvodor.player.R;
import com.telvodor.player.models.EpisodeModel;
import com.telvodor.player.models.Season;
import com.telvodor.player.models.SeriesModel;
import com.telvodor.player.pages.MainActivity;
import com.telvodor.player.pages.series.SeriesPlayerActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Series from MainActivity, with the playlist the app's loader took from the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    /** Loads the playlist with the app's own loader. */
    public static class Loader extends BaseActivity {
        /**
         * Stays null until onPlaylistLoaded runs, then holds the success flag.
         */
        Boolean loaded;

        @Override
        public void onPlaylistLoaded(boolean success) {
            loaded = success;
        }
    }

    private StandInServer server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        // The loader is only created, and its load must report back before MainActivity is built
        // on the line after the wait.
        Loader loader = Robolectric.buildActivity(Loader.class).create().get();
        loader.loadXtreamPlaylist(server.baseUrl() + "/get.php?username=demo&password=demo123");
        await(() -> loader.loaded);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the series page, picks Drama and opens the first series' details once its seasons came. */
    private SeriesDetailsFragment openDetails() throws InterruptedException {
        main.navigateTo("series");
        SeriesBrowseFragment browse = await(() -> (SeriesBrowseFragment) main.getSupportFragmentManager().findFragmentByTag("series"));
        // Idling the main looper runs the posted work, so the grid lays out its rows. Without
        // this, findViewHolderForAdapterPosition could return null and the click would throw.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 3 of the left grid is Drama. The assertion that follows checks this through its
        // two series, Harbor Lights and Quiet Street.
        browse.binding.leftGrid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("[Harbor Lights, Quiet Street]", browse.series.stream().map(s -> ((SeriesModel) s).getName()).collect(Collectors.toList()).toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the first series of that list, Harbor Lights.
        browse.binding.rightGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        SeriesDetailsFragment details = await(() -> (SeriesDetailsFragment) main.getSupportFragmentManager().findFragmentById(R.id.seriesFrameLayout));
        // Waits for seriesInfo, so the seasons have arrived before the tests read the adapters.
        await(() -> details.seriesInfo);
        return details;
    }

    private static String titles(List<?> episodes) {
        // The greedy .* removes everything up to the last " - ", so a title like A - B - Low Tide
        // becomes Low Tide.
        return episodes.stream().map(e -> ((EpisodeModel) e).getTitle().replaceAll(".* - ", "")).collect(Collectors.toList()).toString();
    }

    @Test
    public void categorySeriesAndDetails() throws Exception {
        SeriesDetailsFragment details = openDetails();
        assertEquals("[Season 1, Season 2]", ((List<?>) details.seasonAdapter.source).stream().map(s -> ((Season) s).getName()).collect(Collectors.toList()).toString());
        assertEquals("[Low Tide, The Storm]", titles(details.episodeAdapter.items));
        // A click at position 1 of similarGrid replaces the episode list, which then holds only
        // New Season.
        details.binding.similarGrid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("[New Season]", titles(details.episodeAdapter.items));
    }

    @Test
    public void playNextEpisodeAndReturn() throws Exception {
        SeriesDetailsFragment details = openDetails();
        // The click only records the start of the player activity. The intent is taken from the
        // shadow and the player is built from it by hand, because Robolectric does not launch
        // started activities.
        details.binding.favoriteButton.performClick(); // the button labelled Play (id play_button)
        Intent intent = shadowOf(main).getNextStartedActivity();
        SeriesPlayerActivity player = Robolectric.buildActivity(SeriesPlayerActivity.class, intent).setup().get();
        String episodes = server.baseUrl() + "/series/demo/demo123/";
        // Episode URLs are the base URL plus /series/demo/demo123/ plus the episode id and .mp4.
        // The first episode played is 3011.
        assertEquals(episodes + "3011.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Calling the listener with STATE_ENDED directly makes the player move on to 3012 without
        // playing any media.
        new SeriesPlayerListener(player).onPlaybackStateChanged(Player.STATE_ENDED);
        assertEquals(episodes + "3012.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The portal's episodes have no stream icon, the picture that M3U playlists choose: their rows still bind.
        player.episodeAdapter.useStreamIcon = true;
        // Creates a row with a FrameLayout parent and binds position 0 with useStreamIcon on. The
        // test passes as long as binding does not throw.
        player.episodeAdapter.onBindViewHolder(player.episodeAdapter.onCreateViewHolder(new FrameLayout(player), 0), 0);
        shadowOf(Looper.getMainLooper()).idle();
        player.finish();

        main.getSupportFragmentManager().popBackStackImmediate();
        // Opening the same series again shows the position the player left: 1, the second episode,
        // 3012.
        assertEquals(1, openDetails().episodePos);
    }
}
