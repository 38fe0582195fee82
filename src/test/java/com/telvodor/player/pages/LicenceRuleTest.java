/*
 * Drives SplashActivity while the API cannot be reached, so the licence decision comes only from
 * the AppInfoModel that AppUtils.writeAppInfoLog stored beforehand. model builds that record from
 * JSON through Gson. start stores the record, launches the splash and waits for the
 * SubscriptionDialogFragment tagged fragment_description. The tests then read that dialog's state
 * and title: 1 while days remain, -1 once expired. The last test calls AppUtils.isUpdateAvailable
 * directly and starts no splash.
 */
package com.telvodor.player.pages;

import static app.filter.PlaylistLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import app.ui.dialog.SubscriptionDialogFragment;

import com.google.gson.Gson;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.AppInfoModel;
import com.telvodor.player.pages.playlist.PlaylistActivity;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import util.AppUtils;

/** The licence rule of the splash, read from the offline copy while the vendor API cannot be reached. */
@RunWith(RobolectricTestRunner.class)
public class LicenceRuleTest {

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. Stopping the server at once leaves baseUrl
        // pointing at a port nothing answers on, which is what makes the API unreachable.
        StandInServer server = StandInServer.start(0);
        server.stop();
        // A fixed ANDROID_ID gives the app the same device identity in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        // commit writes synchronously, so the splash built later reads this base URL.
        AppPreferences.getInstance().sharedPreferences.edit().putString(AppPreferences.KEY_API_BASE_URL, server.baseUrl()).commit();
    }

    private static AppInfoModel model(String expiredDate, String appVersion) throws Exception {
        // Only expired_date and app_version vary between tests; price and the single playlist
        // under result stay fixed.
        JSONObject json = new JSONObject().put("expired_date", expiredDate).put("price", "9.99").put("app_version", appVersion)
                .put("result", new JSONArray().put(new JSONObject().put("id", "0").put("name", "p").put("url", "http://127.0.0.1/p.m3u")));
        return new Gson().fromJson(json.toString(), AppInfoModel.class);
    }

    /** Starts the splash with the model as offline copy and waits for the dialog the licence rule shows. */
    private static SubscriptionDialogFragment start(AppInfoModel model, SplashActivity[] splash) throws Exception {
        AppUtils.writeAppInfoLog(model);
        // The one-element array lets the lambda below, which can capture only effectively final
        // locals, see the activity, and it hands the activity back to the caller.
        splash[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return await(() -> (SubscriptionDialogFragment) splash[0].getSupportFragmentManager().findFragmentByTag("fragment_description"));
    }

    @Test
    public void fewDaysLeftCountsDownAndContinueGoesOn() throws Exception {
        SplashActivity[] splash = new SplashActivity[1];
        // An expiry four days from today is expected to show as 3 days remaining in the title
        // checked below.
        SubscriptionDialogFragment dialog = start(model(LocalDate.now().plusDays(4).toString(), MyApp.version), splash);
        assertEquals(1, dialog.state);
        assertEquals(MyApp.labels.getSub_remaining() + " 3 " + MyApp.labels.getDays(), dialog.binding.titleText.getText().toString());
        dialog.binding.continueButton.performClick();
        // The click's follow-up work is posted to the main looper, and idling runs it before the
        // started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaylistActivity.class.getName(), shadowOf(splash[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadableExpiryDateCountsAsExpired() throws Exception {
        // "soon" is not a date, yet the state is -1, so an unreadable expiry is handled the same
        // way as a past one.
        SubscriptionDialogFragment dialog = start(model("soon", MyApp.version), new SplashActivity[1]);
        assertEquals(-1, dialog.state);
        assertEquals(MyApp.labels.getTv_mac_expired(), dialog.binding.titleText.getText().toString());
    }

    @Test
    public void onlyAnInstalledVersionAboveTheServersSkipsTheCheck() throws Exception {
        assertFalse(AppUtils.isUpdateAvailable(model("", MyApp.version)));
        assertFalse(AppUtils.isUpdateAvailable(model("", "2")));
        assertTrue(AppUtils.isUpdateAvailable(model("", "0.9")));
    }
}
