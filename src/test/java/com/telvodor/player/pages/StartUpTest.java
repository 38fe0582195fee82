/*
 * Runs SplashActivity, MainActivity and PlaylistActivity against a local StandInServer whose
 * address is stored as the API base URL before each test. deviceInfo posts to /api/app_info as the
 * app does, with RequestCodec on both request and reply, to read the server's record of the
 * device; tests compare that record with what the dialogs show. licenceDialog starts the splash
 * and waits for its subscription dialog, and every playlist test calls it first. openAddDialog,
 * addPlaylist and choose click through the playlist grid and its dialogs.
 */
package com.telvodor.player.pages;

import static app.filter.PlaylistLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;

import app.adapter.PosterViewHolder;
import app.database.AppDatabase;
import app.ui.dialog.AddPlaylistDialog;
import app.ui.dialog.ConfirmDialogFragment;
import app.ui.dialog.PortalMenuDialog;
import app.ui.dialog.SubscriptionDialogFragment;

import util.RequestCodec;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.pages.playlist.PlaylistActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settings.SettingsFragment;
import standin.StandInServer;

/** Start-up against the stand-in server: the licence dialog, its offline copy, and the playlist manager. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private StandInServer server;
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // This ANDROID_ID is the value deviceInfo encodes, so the test's requests and the app's
        // requests name the same device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        prefs = AppPreferences.getInstance();
        prefs.sharedPreferences.edit().putString(AppPreferences.KEY_API_BASE_URL, server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The stand-in's record of this device, asked for the way the app asks. */
    private JSONObject deviceInfo() throws Exception {
        // The id is the Base64 of the ANDROID_ID set in setUp, without line wraps.
        JSONObject request = new JSONObject().put("app_device_id", Base64.encodeToString("test-device".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).put("app_type", "tv").put("version", MyApp.version);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/api/app_info").openConnection();
        // Enabling output makes HttpURLConnection send a POST carrying the form body written
        // below.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The request JSON is encoded with RequestCodec, then URL-encoded as the single form
            // field data.
            out.write(("data=" + URLEncoder.encode(RequestCodec.encode(RequestCodec.jsonText(request)), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // The reply is JSON whose data field holds the encoded record. Decoding it gives the
        // device JSON whose mac_address, device_key and result the tests read.
        return new JSONObject(RequestCodec.decode(new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("data")));
    }

    private static SubscriptionDialogFragment licenceDialog() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog appears only after the splash's own work, so the test waits for the tag
        // fragment_description.
        return await(() -> (SubscriptionDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("fragment_description"));
    }

    @Test
    public void firstStartEndsAtExpiredLicenceAndSecondStartReadsTheOfflineCopy() throws Exception {
        SubscriptionDialogFragment dialog = licenceDialog();
        JSONObject device = deviceInfo();
        // -1 is the expired state; a device new to this server is expected to start expired.
        assertEquals(-1, dialog.state);
        assertEquals(device.getString("mac_address"), dialog.binding.macValue.getText().toString());
        assertEquals(device.getString("device_key"), dialog.binding.deviceKeyValue.getText().toString());

        // With the server stopped and app_info and mac_address removed from preferences, the
        // second dialog can take its data only from the offline copy kept from the first start.
        server.stop();
        prefs.sharedPreferences.edit().remove("app_info").remove("mac_address").commit();
        SubscriptionDialogFragment offline = licenceDialog();
        assertEquals(-1, offline.state);
        // The MAC still matches the server's record, so the offline copy preserved it.
        assertEquals(device.getString("mac_address"), offline.binding.macValue.getText().toString());
    }

    @Test
    public void versionPublishedAboveTheInstalledOneMarksTheLastSettingsRow() throws Exception {
        // Started first so the app info from the server is stored before MainActivity opens.
        licenceDialog();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigateTo("settings");
        SettingsFragment settings = await(() -> main.getContentFragment() instanceof SettingsFragment ? (SettingsFragment) main.getContentFragment() : null);
        // A RecyclerView has no view holder for rows off screen, so the last row is scrolled into
        // view before its holder is looked up.
        settings.binding.list.scrollToPosition(settings.items.size() - 1);
        PosterViewHolder last = await(() -> (PosterViewHolder) settings.binding.list.findViewHolderForAdapterPosition(settings.items.size() - 1));
        assertEquals(View.VISIBLE, last.binding.thumbnail.getVisibility());
    }

    private static AddPlaylistDialog openAddDialog(PlaylistActivity activity) throws InterruptedException {
        // The add tile follows the saved playlists at position playlists.size(), for example
        // position 0 when none are saved.
        activity.binding.gridView.findViewHolderForAdapterPosition(activity.playlists.size()).itemView.performClick();
        return await(() -> (AddPlaylistDialog) activity.getSupportFragmentManager().findFragmentByTag("fragment_add"));
    }

    /** Adds a playlist through the dialog, an Xtream one when a username is given, and closes the saved notice. */
    private static void addPlaylist(PlaylistActivity activity, String url, String username, String password) throws InterruptedException {
        AddPlaylistDialog add = openAddDialog(activity);
        if (username != null) {
            // For an Xtream playlist the cancel button is clicked first, and phoneField then
            // receives the username.
            add.binding.cancelButton.performClick();
            add.binding.phoneField.setText(username);
            add.binding.passwordField.setText(password);
        }
        add.binding.nameField.setText(url);
        add.binding.primaryButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof app.ui.dialog.InfoDialog);
        // overlay_view_3 closes the InfoDialog that reports the save, leaving the grid usable for
        // the next step.
        ShadowDialog.getLatestDialog().findViewById(com.telvodor.player.R.id.overlay_view_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses an entry of the menu of the playlist at position: 0 Connect, 2 Delete. */
    private static void choose(PlaylistActivity activity, int position, int entry) throws InterruptedException {
        activity.binding.gridView.findViewHolderForAdapterPosition(position).itemView.performClick();
        PortalMenuDialog menu = await(() -> (PortalMenuDialog) activity.getSupportFragmentManager().findFragmentByTag("fragment_connect"));
        // Idling lets the menu bind its rows before one of them is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        menu.binding.listView.findViewHolderForAdapterPosition(entry).itemView.performClick();
    }

    @Test
    public void addedXtreamPlaylistReachesTheServerAndConnects() throws Exception {
        licenceDialog();
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        addPlaylist(activity, server.baseUrl(), "demo", "demo123");

        String url = deviceInfo().getJSONArray("result").getJSONObject(0).getString("url");
        // The server holds the URL with output before type, while the loaders in the other tests
        // are given type before output. Equality here pins down the order in which the app builds
        // the URL from the dialog fields.
        assertEquals(server.baseUrl() + "/get.php?username=demo&password=demo123&output=ts&type=m3u_plus", url);
        // The local list holds the same URL, so what was sent and what was saved agree.
        assertEquals(url, activity.playlists.get(0).getUrl());
        choose(activity, 0, 0);
        assertEquals(MainActivity.class.getName(), await(() -> shadowOf(activity).getNextStartedActivity()).getComponent().getClassName());
        assertTrue(!prefs.getLiveCategories().isEmpty());
    }

    @Test
    public void aPlaylistAddedWhereTheDeletedOneInUseStoodConnects() throws Exception {
        licenceDialog();
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        addPlaylist(activity, server.baseUrl(), "demo", "demo123");
        choose(activity, 0, 0);
        await(() -> shadowOf(activity).getNextStartedActivity());

        // The playlist screen as home opens it: the playlist in use is deleted, and an M3U file with other channels
        // takes its place.
        byte[] m3u = ("#EXTM3U\n#EXTINF:-1 group-title=\"Travel\",Coast Cam\n" + server.baseUrl() + "/live/demo/demo123/101.ts\n").getBytes(StandardCharsets.UTF_8);
        // The body length goes into the headers before the bytes are written, and close ends the
        // exchange.
        server.http.createContext("/mine.m3u", exchange -> {
            exchange.sendResponseHeaders(200, m3u.length);
            exchange.getResponseBody().write(m3u);
            exchange.close();
        });
        PlaylistActivity fromHome = Robolectric.buildActivity(PlaylistActivity.class, new Intent().putExtra("is_home", true)).setup().get();
        // Entry 2 is Delete. Its confirmation is the dialog tagged fragment_delete, accepted with
        // secondButton.
        choose(fromHome, 0, 2);
        await(() -> (ConfirmDialogFragment) fromHome.getSupportFragmentManager().findFragmentByTag("fragment_delete")).binding.secondButton.performClick();
        await(() -> fromHome.playlists.isEmpty());
        // A null username keeps the dialog on its M3U form.
        addPlaylist(fromHome, server.baseUrl() + "/mine.m3u", null, null);
        choose(fromHome, 0, 0);
        assertEquals(MainActivity.class.getName(), await(() -> shadowOf(fromHome).getNextStartedActivity()).getComponent().getClassName());
        // The first stored channel is Coast Cam, so connecting replaced the deleted playlist's
        // channels with those of the new file.
        assertEquals("Coast Cam", AppDatabase.getInstance().realm.where(EPGChannel.class).findFirst().getName());
    }

    @Test
    public void emptyUrlIsRefusedByTheDialog() throws Exception {
        licenceDialog();
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        AddPlaylistDialog add = openAddDialog(activity);
        // The URL field is left empty, and the refusal is expected as a toast rather than a saved
        // playlist.
        add.binding.primaryButton.performClick();
        assertEquals(MyApp.labels.getPut_m3u_link(), ShadowToast.getTextOfLatestToast());
    }
}
