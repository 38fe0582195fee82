/*
 * Drives the app's global search under Robolectric, using a playlist that the app itself loaded
 * from a StandInServer. Each test loads the playlist through PlaylistLoadTest.LoadingActivity, in
 * M3U or Xtream form. It then builds MainActivity, opens the search page and types into its input.
 * The names helper turns any adapter's items into sorted display names, so the assertions do not
 * depend on adapter order. In open, the order matters: the load must report back and the
 * preferences must be set before MainActivity is built, so the activity starts with that playlist
 * in place.
 */
package app.search;

import static app.filter.PlaylistLoadTest.row;
import static app.filter.PlaylistLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.filter.PlaylistLoadTest;
import app.livetv.LiveTvBaseFragment;
import app.movie.ui.MovieInfoFragment;
import app.series.SeriesDetailsFragment;

import com.telvodor.player.R;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.models.SeriesModel;
import com.telvodor.player.pages.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** Global search from MainActivity on a playlist the app loaded from the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h410dp-land")
public class SearchTest {
    /**
     * A new server is started before each test and stopped after it. Its baseUrl is read at each
     * load, so no host or port is written into the tests.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Takes Object so that any adapter's items field can be passed in. Each element is read as an
     * EPGChannel or a MovieModel, and anything else is cast to SeriesModel, so a list holding
     * another type throws ClassCastException. Sorting gives the alphabetical order the tests
     * expect, for example City 24 before Field Sports.
     */
    private static List<String> names(Object items) {
        return ((List<?>) items).stream().map(item -> item instanceof EPGChannel ? ((EPGChannel) item).getName()
                : item instanceof MovieModel ? ((MovieModel) item).getName() : ((SeriesModel) item).getName()).sorted().collect(Collectors.toList());
    }

    /** Loads the portal's playlist (as M3U or through Xtream) and opens the search page from MainActivity. */
    private SearchFragment open(boolean m3u) throws InterruptedException {
        // The loader is only created, never resumed. The load methods are called on it directly
        // and report back through its loaded field.
        PlaylistLoadTest.LoadingActivity loader = Robolectric.buildActivity(PlaylistLoadTest.LoadingActivity.class).create().get();
        // Both load paths are given the same get.php URL.
        String url = server.baseUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts";
        // The M3U flag is stored before the load starts, so the preference matches the loader
        // method chosen on the next line.
        AppPreferences.getInstance().setM3uPlaylist(m3u);
        if (m3u) loader.loadM3uPlaylist(url); else loader.loadXtreamPlaylist(url);
        // Waits for the load callback to set loaded. It checks only that a result came, not that
        // the load succeeded.
        await(() -> loader.loaded != null);
        // The device type is set before MainActivity is built, so the activity is created for a
        // mobile device.
        AppPreferences.getInstance().setDeviceType("mobile");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showFragment("search", "", false);
        // The search page is found by the tag it was shown with. await keeps polling until the
        // cast lookup is no longer null, then returns the fragment.
        return await(() -> (SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("search"));
    }

    @Test
    public void findAndOpen() throws Exception {
        // false selects the Xtream path, whose categories carry ids, unlike the M3U playlist used
        // in the second test.
        SearchFragment search = open(false);
        // The manager is taken now so that the back stack can still be driven after detail pages
        // replace search.
        FragmentManager fm = search.getParentFragmentManager();
        // Empty text shows the default lists: the All category of each kind.
        assertEquals(List.of("City 24", "Field Sports", "Harbor News", "Night Lounge", "Track and Pool"), names(search.liveAdapter.items));

        // Matching is a case-insensitive search for any part of the name. For example, B finds
        // Harbor News, The Wrong Bus, Harbor Lights and Paper Boats, because each has a b in any
        // case.
        search.binding.searchInput.setText("B");
        assertEquals(List.of("Harbor News"), names(search.liveAdapter.items));
        assertEquals(List.of("The Wrong Bus"), names(search.movieAdapter.items));
        assertEquals(List.of("Harbor Lights", "Paper Boats"), names(search.seriesAdapter.items));

        // Night Lounge is in the adult category and stays out.
        search.binding.searchInput.setText("ight");
        assertEquals(List.of(), names(search.liveAdapter.items));
        // When no channel matches, the live list is hidden rather than shown empty.
        assertEquals(View.GONE, search.binding.liveList.getVisibility());
        assertEquals(List.of("Night Convoy"), names(search.movieAdapter.items));

        // A film row opens its info page in R.id.main, while a series row opens its details in
        // R.id.container. After each page, one pop returns to search.
        row(search.binding.movieList, 0).performClick();
        await(() -> fm.findFragmentById(R.id.main) instanceof MovieInfoFragment);
        fm.popBackStack();
        row(search.binding.seriesList, 0).performClick();
        await(() -> fm.findFragmentById(R.id.container) instanceof SeriesDetailsFragment);
        fm.popBackStack();
        // This confirms that the two pops brought search back as the fragment in R.id.container.
        await(() -> fm.findFragmentById(R.id.container) == search);

        search.binding.searchInput.setText("harbor");
        // Clicking the only match switches to the live_tv fragment. The test then waits until that
        // fragment's current channel is the one that was clicked.
        row(search.binding.liveList, 0).performClick();
        LiveTvBaseFragment live = await(() -> (LiveTvBaseFragment) fm.findFragmentByTag("live_tv"));
        await(() -> live.currentChannel != null && live.currentChannel.getName().equals("Harbor News"));
    }

    @Test
    public void m3uMatchesAnyCase() throws Exception {
        // Playlists without category ids match by name, and leave out categories named adult.
        SearchFragment search = open(true);
        search.binding.searchInput.setText("Harbor");
        assertEquals(List.of("Harbor News"), names(search.liveAdapter.items));
        assertEquals(List.of("Harbor Lights"), names(search.seriesAdapter.items));
        // IGHT in capitals still finds Night Convoy. Night Lounge matches too, but it is dropped
        // by its category name, so the live list is empty.
        search.binding.searchInput.setText("IGHT");
        assertEquals(List.of(), names(search.liveAdapter.items));
        assertEquals(List.of("Night Convoy"), names(search.movieAdapter.items));

        // The default list holds the films of "Adult Movies" too: opening one asks for the PIN.
        search.binding.searchInput.setText("");
        // An empty text restores the default lists. The loop walks the films to the first one in
        // Adult Movies, and throws IndexOutOfBoundsException if there is none.
        List<?> films = (List<?>) search.movieAdapter.items;
        int adult = 0;
        while (!((MovieModel) films.get(adult)).getCategory_name().equals("Adult Movies")) adult++;
        row(search.binding.movieList, adult).performClick();
        // The PIN lock is a child of search, tagged fragment_lock. While the lock is pending, no
        // MovieInfoFragment may be in R.id.main.
        await(() -> search.getChildFragmentManager().findFragmentByTag("fragment_lock"));
        assertFalse(search.getParentFragmentManager().findFragmentById(R.id.main) instanceof MovieInfoFragment);
    }
}
