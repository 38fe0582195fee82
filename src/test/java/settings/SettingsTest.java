/*
 * Loads an Xtream playlist from a local StandInServer through PlaylistLoadTest.LoadingActivity,
 * then opens MainActivity for each test. open navigates to settings, clicks the row whose label
 * matches and returns the dialog found under the given tag in the settings fragment's child
 * fragment manager. live opens the live page and picks a category. Each test changes a setting in
 * its dialog and checks the effect elsewhere: the live categories, the channel history, the server
 * record and PIN gate, the clock, the stream URL and the started player.
 */
package settings;

import static app.filter.PlaylistLoadTest.await;
import static app.filter.PlaylistLoadTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import app.database.AppDatabase;
import app.filter.PlaylistLoadTest;
import app.filter.NamedValue;
import app.livetv.LiveTvBaseFragment;
import app.movie.ui.MovieInfoFragment;
import app.movie.ui.MoviesFragment;
import app.ui.dialog.ClearHistoryDialog;
import app.ui.dialog.DeviceListDialogFragment;
import app.ui.dialog.HiddenCategoriesDialogFragment;
import app.ui.dialog.PasswordDialogFragment;
import app.ui.dialog.PinEntryDialogFragment;
import app.ui.dialog.SelectionDialogFragment;

import util.RequestCodec;
import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.pages.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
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

import standin.StandInServer;
import util.AppUtils;

/** The settings page as MainActivity shows it, on content the app's loader took from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StandInServer server;
    private AppPreferences prefs;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        prefs = AppPreferences.getInstance();
        // Committed before any loader runs, so every request goes to this server.
        prefs.sharedPreferences.edit().putString(AppPreferences.KEY_API_BASE_URL, server.baseUrl()).commit();
        PlaylistLoadTest.LoadingActivity loader = Robolectric.buildActivity(PlaylistLoadTest.LoadingActivity.class).create().get();
        loader.loadXtreamPlaylist(server.baseUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts");
        // MainActivity is built only once loading is done, so its pages show the loaded content.
        await(() -> loader.loaded);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the settings page from the menu, clicks the row with this label and returns the dialog it opened under the tag. */
    private <T extends Fragment> T open(String label, String tag) throws InterruptedException {
        main.navigateTo("settings");
        SettingsFragment settings = await(() -> main.getContentFragment() instanceof SettingsFragment ? (SettingsFragment) main.getContentFragment() : null);
        for (int i = 0; i < settings.items.size(); i++) {
            // The loop does not stop at a match, so every row carrying this label is clicked.
            if (((NamedValue) settings.items.get(i)).label.equals(label)) {
                row(settings.binding.list, i).performClick();
            }
        }
        // Dialogs opened from settings are looked up in SettingsFragment's child fragment manager,
        // not the activity's.
        return await(() -> (T) settings.getChildFragmentManager().findFragmentByTag(tag));
    }

    /** The live page, opened from the menu, with one of its categories chosen. */
    private LiveTvBaseFragment live(int category) throws InterruptedException {
        main.navigateTo("live_tv");
        LiveTvBaseFragment live = await(() -> (LiveTvBaseFragment) main.getSupportFragmentManager().findFragmentByTag("live_tv"));
        // The category is an adapter position in categoryGrid, not a category id.
        row(live.categoryGrid, category).performClick();
        return live;
    }

    @Test
    public void hiddenCategoryLeavesTheLiveCategories() throws Exception {
        HiddenCategoriesDialogFragment dialog = open(MyApp.labels.getHide_live_category(), "fragment_hide_category");
        // Row 0 is marked hidden and thirdButton saves. Afterwards only server categories 2 and 3
        // follow the four fixed ids resume_id, all_id, fav_id and lock_id.
        row(dialog.binding.itemList, 0).performClick();
        dialog.binding.thirdButton.performClick();
        assertEquals(List.of("resume_id", "all_id", "fav_id", "lock_id", "2", "3"), live(1).categories.stream().map(c -> ((CategoryModel) c).getId()).collect(Collectors.toList()));
    }

    @Test
    public void clearedChannelHistoryEmptiesTheHistoryCategory() throws Exception {
        // The history write finishes later, so the test waits until the entry is readable before
        // clearing.
        AppDatabase.getInstance().setChannelHistory("City 24", true, () -> {});
        await(() -> !AppDatabase.getInstance().getChannelHistory().isEmpty());
        ClearHistoryDialog dialog = open(MyApp.labels.getClear_history_channels(), "fragment_clear_history");
        dialog.binding.firstButton.performClick();
        dialog.binding.thirdButton.performClick();
        await(() -> AppDatabase.getInstance().getChannelHistory().isEmpty());
        // Recently viewed then holds only the channel the live page starts on.
        assertEquals(List.of("Harbor News"), ((List<?>) live(0).channelAdapter.channels).stream().map(c -> ((EPGChannel) c).getName()).collect(Collectors.toList()));
    }

    /** The stand-in's record of this device, registered the way the app registers it. */
    private JSONObject device() throws Exception {
        // The id is the Base64 of the ANDROID_ID set in the PIN test. The reply's data field is
        // decoded with RequestCodec into the device record.
        JSONObject request = new JSONObject().put("app_device_id", Base64.encodeToString("test-device".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).put("app_type", "tv").put("version", MyApp.version);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/api/app_info").openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("data=" + URLEncoder.encode(RequestCodec.encode(RequestCodec.jsonText(request)), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(RequestCodec.decode(new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("data")));
    }

    @Test
    public void pinChangeNeedsTheCurrentPinAndReachesTheServerAndTheGate() throws Exception {
        // ANDROID_ID is set only in this test, because the PIN change has to reach the server
        // record that device() reads.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        // The stored MAC is taken from the server's record, so the app and the test address the
        // same device.
        prefs.sharedPreferences.edit().putString("mac_address", device().getString("mac_address")).commit();
        PasswordDialogFragment dialog = open(MyApp.labels.getParent_control(), "fragment_parent");
        // 9999 is refused as the current PIN and 0000 is accepted below, so 0000 is the PIN in
        // force at the start.
        dialog.binding.parentPassInput.setText("9999");
        dialog.binding.newPassInput.setText("1234");
        dialog.binding.confirmPassInput.setText("1234");
        dialog.binding.confirmButton.performClick();
        assertEquals(MyApp.labels.getPass_incorrect(), dialog.binding.parentPassInput.getError().toString());
        dialog.binding.parentPassInput.setText("0000");
        dialog.binding.confirmButton.performClick();
        // Saving finishes asynchronously, so the test waits for the new PIN locally before asking
        // the server.
        await(() -> prefs.getParentalPin().equals("1234"));
        assertEquals("1234", device().getString("parent_control"));
        // The locked Adult Live category opens with the new PIN.
        LiveTvBaseFragment live = live(6);
        PinEntryDialogFragment gate = await(() -> (PinEntryDialogFragment) live.getChildFragmentManager().findFragmentByTag("fragment_lock"));
        gate.binding.inputField.setText("1234");
        gate.binding.actionButton.performClick();
        // Position 6 becomes the chosen category only if the gate accepts 1234.
        assertEquals(6, live.categoryPos);
    }

    @Test
    public void choicesChangeTheClockTheStreamFormatAndThePlayer() throws Exception {
        DeviceListDialogFragment time = open(MyApp.labels.getTime_format(), "fragment_time_format");
        // Row 1 is the 24-hour clock, so formatDate(0) must match HH:mm in the default time zone;
        // in UTC, for example, that is 00:00.
        row(time.binding.itemList, 1).performClick();
        time.binding.secondButton.performClick();
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(0)), AppUtils.formatDate(0));

        DeviceListDialogFragment format = open(MyApp.labels.getLive_stream_format(), "fragment_live_format");
        // Row 1 switches live streams to HLS, so channel 101 of category 4 must play the .m3u8 URL
        // rather than .ts.
        row(format.binding.itemList, 1).performClick();
        format.binding.secondButton.performClick();
        LiveTvBaseFragment live = live(4);
        row(live.channelGrid, 0).performClick();
        assertEquals(server.baseUrl() + "/live/demo/demo123/101.m3u8", live.player.getCurrentMediaItem().localConfiguration.uri.toString());

        SelectionDialogFragment player = open(MyApp.labels.getExternal_player(), "fragment_external_player");
        // Row 1 picks an external player, whose package is then installed in the shadow
        // PackageManager so that the app can find it.
        row(player.binding.itemList, 1).performClick();
        player.binding.secondButton.performClick();
        PackageInfo vlc = new PackageInfo();
        vlc.packageName = "org.videolan.vlc";
        vlc.applicationInfo = new ApplicationInfo();
        vlc.applicationInfo.packageName = vlc.packageName;
        shadowOf(main.getPackageManager()).installPackage(vlc);
        main.navigateTo("films");
        MoviesFragment movies = await(() -> (MoviesFragment) main.getSupportFragmentManager().findFragmentById(R.id.container));
        row(movies.binding.groupList, 0).performClick();
        MovieInfoFragment info = await(() -> (MovieInfoFragment) main.getSupportFragmentManager().findFragmentById(R.id.container));
        // rewindButton is expected to start playback in the chosen external player, as the package
        // of the started intent shows.
        info.binding.rewindButton.performClick();
        assertEquals("org.videolan.vlc", shadowOf(main).getNextStartedActivity().getPackage());
    }
}
