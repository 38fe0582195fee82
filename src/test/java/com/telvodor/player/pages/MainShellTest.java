/*
 * Loads a playlist from a local StandInServer through PlaylistLoadTest.LoadingActivity, then opens
 * MainActivity and waits for HomeFragment before each test. press sends a key-down and drains the
 * main looper so that later checks see its effects. home reads the current content fragment. The
 * first test walks the menu pages and returns with Back; the second opens the account dialog.
 */
package com.telvodor.player.pages;

import static app.filter.PlaylistLoadTest.await;
import static app.filter.PlaylistLoadTest.pass;
import static app.filter.PlaylistLoadTest.row;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import app.filter.PlaylistLoadTest;
import app.ui.dialog.AccountFragment;
import app.ui.dialog.ConfirmDialogFragment;

import com.telvodor.player.db.AppPreferences;

import home.HomeFragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** MainActivity behind the licence dialog, on a playlist the app's loader took from the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private StandInServer server;
    private MainActivity activity;

    @Before
    public void open() throws Exception {
        server = StandInServer.start(0);
        // The stored app_info has an expiry in 2020, so the licence is expired. mac_address and
        // device_key are the values the account test expects to see.
        AppPreferences.getInstance().sharedPreferences.edit().putString("mac_address", "00:1a:79:12:34:56").putString("device_key", "482913")
                .putString("app_info", "{\"is_trial\":0,\"expired_date\":\"2020-01-01\",\"app_version\":\"1.0\"}").putString("device_type", "tv").apply();
        PlaylistLoadTest.LoadingActivity loader = Robolectric.buildActivity(PlaylistLoadTest.LoadingActivity.class).create().get();
        loader.loadXtreamPlaylist(server.baseUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts");
        // MainActivity is opened only after the loader has produced its result, so the home page
        // has loaded content.
        await(() -> loader.loaded != null);
        // Leaving touch mode lets views take focus as they do under key navigation; the focus
        // checks after each Back rely on this.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.getContentFragment() instanceof HomeFragment);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private HomeFragment home() {
        return (HomeFragment) activity.getContentFragment();
    }

    private void press(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuOpensEachPageBackLeadsHomeThenToExit() throws Exception {
        // The first six entries: live_tv, films, series, catch_up, search, settings.
        for (int entry = 0; entry < 6; entry++) {
            String page = home().menuItems.get(entry).link;
            row(home().menuList, entry).performClick();
            // Each page is expected under its menu link as its fragment tag, so a matching tag
            // confirms that the page opened.
            await(() -> page.equals(activity.getContentFragment().getTag()));
            // A page may take Back for its own steps first (catch-up: programmes to channels to categories), and those
            // steps come from its loaders: press, let the page settle, and press again until home shows.
            for (int i = 0; i < 10 && !(activity.getContentFragment() instanceof HomeFragment); i++) {
                press(KeyEvent.KEYCODE_BACK);
                pass(300);
            }
            await(() -> activity.getContentFragment() instanceof HomeFragment);
            // For the first four entries, focus must return to the entry that was left. For
            // entries 4 and 5 it is expected on entry 0; for example, leaving entry 5 puts focus
            // on position 0.
            int focus = entry < 4 ? entry : 0;
            await(() -> home().menuList.findViewHolderForAdapterPosition(focus).itemView.isFocused());
        }
        // Back on home asks for confirmation in the dialog tagged fragment_exit; secondButton then
        // finishes the activity.
        press(KeyEvent.KEYCODE_BACK);
        ConfirmDialogFragment exit = (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_exit");
        exit.binding.secondButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountShowsTheDevicesMacAndKey() throws Exception {
        // Row 6 is the entry after the six pages walked in the first test.
        row(home().menuList, 6).performClick();
        AccountFragment account = await(() -> (AccountFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_account"));
        assertEquals("00:1a:79:12:34:56", account.binding.macValue.getText().toString());
        assertEquals("482913", account.binding.deviceKeyValue.getText().toString());
    }
}
