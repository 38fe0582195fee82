package com.telvodor.player.pages;

import static app.filter.PlaylistLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;

import app.adapter.PosterViewHolder;
import app.ui.dialog.AddPlaylistDialog;
import app.ui.dialog.PortalMenuDialog;
import app.ui.dialog.SubscriptionDialogFragment;

import util.RequestCodec;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;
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
        JSONObject request = new JSONObject().put("app_device_id", Base64.encodeToString("test-device".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).put("app_type", "tv").put("version", MyApp.version);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/api/app_info").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("data=" + URLEncoder.encode(RequestCodec.encode(RequestCodec.jsonText(request)), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(RequestCodec.decode(new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("data")));
    }

    private static SubscriptionDialogFragment licenceDialog() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return await(() -> (SubscriptionDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("fragment_description"));
    }

    @Test
    public void firstStartEndsAtExpiredLicenceAndSecondStartReadsTheOfflineCopy() throws Exception {
        SubscriptionDialogFragment dialog = licenceDialog();
        JSONObject device = deviceInfo();
        assertEquals(-1, dialog.state);
        assertEquals(device.getString("mac_address"), dialog.binding.macValue.getText().toString());
        assertEquals(device.getString("device_key"), dialog.binding.deviceKeyValue.getText().toString());

        server.stop();
        prefs.sharedPreferences.edit().remove("app_info").remove("mac_address").commit();
        SubscriptionDialogFragment offline = licenceDialog();
        assertEquals(-1, offline.state);
        assertEquals(device.getString("mac_address"), offline.binding.macValue.getText().toString());
    }

    @Test
    public void versionPublishedAboveTheInstalledOneMarksTheLastSettingsRow() throws Exception {
        licenceDialog();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigateTo("settings");
        SettingsFragment settings = await(() -> main.getContentFragment() instanceof SettingsFragment ? (SettingsFragment) main.getContentFragment() : null);
        settings.binding.list.scrollToPosition(settings.items.size() - 1);
        PosterViewHolder last = await(() -> (PosterViewHolder) settings.binding.list.findViewHolderForAdapterPosition(settings.items.size() - 1));
        assertEquals(View.VISIBLE, last.binding.thumbnail.getVisibility());
    }

    private static AddPlaylistDialog openAddDialog(PlaylistActivity activity) throws InterruptedException {
        activity.binding.gridView.findViewHolderForAdapterPosition(activity.playlists.size()).itemView.performClick();
        return await(() -> (AddPlaylistDialog) activity.getSupportFragmentManager().findFragmentByTag("fragment_add"));
    }

    @Test
    public void addedXtreamPlaylistReachesTheServerAndConnects() throws Exception {
        licenceDialog();
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        AddPlaylistDialog add = openAddDialog(activity);
        add.binding.cancelButton.performClick();
        add.binding.nameField.setText(server.baseUrl());
        add.binding.phoneField.setText("demo");
        add.binding.passwordField.setText("demo123");
        add.binding.primaryButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof app.ui.dialog.InfoDialog);
        ShadowDialog.getLatestDialog().findViewById(com.telvodor.player.R.id.overlay_view_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String url = deviceInfo().getJSONArray("result").getJSONObject(0).getString("url");
        assertEquals(server.baseUrl() + "/get.php?username=demo&password=demo123&output=ts&type=m3u_plus", url);
        assertEquals(url, activity.playlists.get(0).getUrl());
        activity.binding.gridView.findViewHolderForAdapterPosition(0).itemView.performClick();
        PortalMenuDialog menu = await(() -> (PortalMenuDialog) activity.getSupportFragmentManager().findFragmentByTag("fragment_connect"));
        shadowOf(Looper.getMainLooper()).idle();
        menu.binding.listView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MainActivity.class.getName(), await(() -> shadowOf(activity).getNextStartedActivity()).getComponent().getClassName());
        assertTrue(!prefs.getLiveCategories().isEmpty());
    }

    @Test
    public void emptyUrlIsRefusedByTheDialog() throws Exception {
        licenceDialog();
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        AddPlaylistDialog add = openAddDialog(activity);
        add.binding.primaryButton.performClick();
        assertEquals(MyApp.labels.getPut_m3u_link(), ShadowToast.getTextOfLatestToast());
    }
}
