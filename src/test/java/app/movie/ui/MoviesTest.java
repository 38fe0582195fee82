package app.movie.ui;

import static app.filter.PlaylistLoadTest.await;
import static app.filter.PlaylistLoadTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.database.AppDatabase;
import app.filter.PlaylistLoadTest;
import app.ui.dialog.ConfirmDialogFragment;

import com.telvodor.player.R;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.CastModel;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.MovieCreditModel;
import com.telvodor.player.models.MovieModel;
import com.telvodor.player.pages.MainActivity;
import com.telvodor.player.pages.movie.MovieCreditActivity;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The films page from the menu, on a playlist the app loaded from the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        AppPreferences.getInstance().sharedPreferences.edit().putString(AppPreferences.KEY_API_BASE_URL, server.baseUrl() + "/").commit();
        PlaylistLoadTest.LoadingActivity loader = Robolectric.buildActivity(PlaylistLoadTest.LoadingActivity.class).create().get();
        loader.loadXtreamPlaylist(server.baseUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts");
        // await stops only on true, so a failed load keeps waiting until it times out.
        await(() -> loader.loaded);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigateTo("films");
        // Runs the fragment transaction started by navigateTo.
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row at position, or the view inside it that takes clicks. */
    private static void clickRow(RecyclerView list, int position) {
        idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /**
     * Depth-first: clicks the first view with a click listener, trying children in order, and
     * returns false when no view in the row takes clicks.
     */
    private static boolean click(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private MoviesFragment movies() {
        return (MoviesFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static List<String> names(List<?> movies) {
        return movies.stream().map(m -> ((MovieModel) m).getName()).collect(Collectors.toList());
    }

    private MoviesFragment selectCategory(String name) {
        MoviesFragment movies = movies();
        // Clicks every category with a matching name, not only the first.
        for (int i = 0; i < movies.categories.size(); i++) {
            if (name.equals(((CategoryModel) movies.categories.get(i)).getName())) {
                clickRow(movies.binding.channelList, i);
            }
        }
        return movies;
    }

    /** Opens the details of the first film of a category. */
    private MovieInfoFragment openDetails(String category) {
        clickRow(selectCategory(category).binding.groupList, 0);
        return (MovieInfoFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void categoryListsItsFilmsAndTheTitleSearchNarrowsThem() throws Exception {
        MoviesFragment movies = selectCategory("Action");
        assertEquals(List.of("Iron Valley", "Night Convoy"), names(movies.movies));
        // "convoy" matches "Night Convoy", so the title search ignores case.
        movies.movieSearchField.setText("convoy");
        assertEquals(List.of("Night Convoy"), names(movies.movies));

        // A category search that matches no category leaves no films, also when the page is opened again.
        movies.binding.searchInput.setText("zzz");
        assertTrue(movies.categories.isEmpty());
        main.navigateTo("home");
        idle();
        main.navigateTo("films");
        idle();
        // Leaving and reopening the page keeps the empty result instead of restoring the films.
        assertTrue(movies().movies.isEmpty());
    }

    @Test
    public void detailsShowPlotAndCastAndACastMemberOpensTheirFilms() throws Exception {
        MovieInfoFragment info = openDetails("Action");
        // The plot text lands in timeText; it is loaded asynchronously, hence the wait.
        await(() -> info.binding.timeText.getText().toString().equals("A ranger defends a mountain pass."));
        await(() -> info.castAdapter.getItemCount() == 2);
        assertEquals("Tom Hale", ((CastModel) ((List<?>) info.castAdapter.items).get(0)).getName());
        // Without details (a portal answer with no info) the name still shows and the page is ready.
        info.bindMovie(null, info.movie);
        assertEquals("Iron Valley", info.binding.genreText.getText().toString());
        assertEquals(View.GONE, info.binding.detailLayout.getVisibility());

        clickRow(info.binding.gridView, 0);
        Intent credits = shadowOf(main).getNextStartedActivity();
        // The first cast member's person id, 501, is passed to the credits page.
        assertEquals(501, credits.getIntExtra("person_id", 0));
        MovieCreditActivity activity = Robolectric.buildActivity(MovieCreditActivity.class, credits).setup().get();
        await(() -> activity.creditAdapter.getItemCount() == 1);
        assertEquals("Iron Valley", ((MovieCreditModel) ((List<?>) activity.creditAdapter.items).get(0)).getTitle());
    }

    @Test
    public void playStartsThePlayerOnTheFilmAndItsPositionIsOfferedNextTime() throws Exception {
        MovieInfoFragment info = openDetails("Action");
        await(() -> info.movieInfo != null);
        // rewindButton is the play action on this page.
        info.binding.rewindButton.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        ActivityController<MovieMobilePlayerActivity> controller = Robolectric.buildActivity(MovieMobilePlayerActivity.class, play).setup();
        MovieMobilePlayerActivity player = controller.get();
        assertEquals(server.baseUrl() + "/movie/demo/demo123/201.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());

        // The stand-in's films last a second: the player is left at 3 minutes of 90 instead.
        player.player.release();
        // The proxy answers 180000 ms (3 minutes) for the position and 5400000 ms (90 minutes) for
        // the duration. Boolean methods give false and all others null, which suits void methods
        // only; a method returning another primitive would fail on the null.
        player.player = (ExoPlayer) Proxy.newProxyInstance(ExoPlayer.class.getClassLoader(), new Class<?>[]{ExoPlayer.class},
                (proxy, method, args) -> method.getName().equals("getCurrentPosition") ? 180000L : method.getName().equals("getDuration") ? 5400000L
                        : method.getReturnType() == boolean.class ? false : null);
        // Closing the activity saves the position from the proxy, written to the database later,
        // hence the wait.
        controller.pause().stop().destroy();
        await(() -> AppDatabase.getInstance().getMovieById("201").getTime() == 180000L);

        ActivityController<MovieMobilePlayerActivity> againController = Robolectric.buildActivity(MovieMobilePlayerActivity.class, play).setup();
        // With a saved position, the resume question is shown and no player is made until it is
        // answered.
        assertNotNull(againController.get().getSupportFragmentManager().findFragmentByTag("fragment_resume"));
        assertNull(againController.get().player);
        // Recreated (a rotation) with the question showing, it asks again with a working answer.
        againController.recreate();
        idle();
        // After recreation, the restored dialog must have its listener set again, or its answer
        // would do nothing.
        assertNotNull(((ConfirmDialogFragment) againController.get().getSupportFragmentManager().findFragmentByTag("fragment_resume")).listener);

        // Opened without a stream id, the film is found by its name.
        Intent byName = new Intent(play).putExtra("stream_id", (String) null);
        assertEquals("201", Robolectric.buildActivity(MovieMobilePlayerActivity.class, byName).setup().get().movie.getStream_id());
    }

    @Test
    public void aFavouriteOpenedAgainIsRemovedByTheSameButton() throws Exception {
        MovieInfoFragment info = openDetails("Action");
        await(() -> info.movieInfo != null);
        // On this page playButton toggles the favourite.
        info.binding.playButton.performClick();
        await(() -> AppDatabase.getInstance().getMovieById("201").isIs_favorite());
        // Returns to the films page so that the details can be opened afresh.
        main.getSupportFragmentManager().popBackStackImmediate();
        MovieInfoFragment again = openDetails("Action");
        await(() -> again.movieInfo != null);
        assertEquals("Remove from favourites", again.binding.playButton.getText().toString());
        again.binding.playButton.performClick();
        await(() -> !AppDatabase.getInstance().getMovieById("201").isIs_favorite());
        assertEquals("Add to favourites", again.binding.playButton.getText().toString());
    }

    @Test
    public void withVlcChosenPlaySendsTheFilmToVlc() throws Exception {
        // External player 1 is the VLC choice; the package is installed next so that the app finds
        // it.
        AppPreferences.getInstance().sharedPreferences.edit().putInt("external_player", 1).commit();
        PackageInfo vlc = new PackageInfo();
        vlc.packageName = "org.videolan.vlc";
        vlc.applicationInfo = new ApplicationInfo();
        vlc.applicationInfo.packageName = vlc.packageName;
        vlc.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(vlc);
        MovieInfoFragment info = openDetails("Action");
        info.binding.rewindButton.performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("org.videolan.vlc", sent.getPackage());
        assertEquals(server.baseUrl() + "/movie/demo/demo123/201.mp4", sent.getDataString());
        // The intent carries the film URL as data with a video MIME type, addressed to the VLC
        // package.
        assertTrue(sent.getType().startsWith("video/"));
    }

    @Test
    public void filmsPageKeepsTheSubtitleTokenAndARefusedLoginKeepsNone() throws Exception {
        SharedPreferences prefs = AppPreferences.getInstance().sharedPreferences;
        String token = server.data.getAsJsonArray("subtitle_accounts").get(0).getAsJsonObject().get("token").getAsString();
        assertEquals(token, new JSONObject(await(() -> prefs.getString("subtitle_login", null))).getString("token"));

        // Without the app's account the service refuses the next login.
        server.data.getAsJsonArray("subtitle_accounts").remove(0);
        prefs.edit().remove("subtitle_login").commit();
        Robolectric.buildActivity(MainActivity.class).setup().get().navigateTo("films");
        // The real-time pass gives the refused login time to finish before checking that nothing
        // was stored.
        pass(1000);
        assertNull(prefs.getString("subtitle_login", null));
    }
}
