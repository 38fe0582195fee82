package app.livetv;

import static app.filter.PlaylistLoadTest.row;
import static app.filter.PlaylistLoadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;


import app.ChannelUpdate;
import app.database.AppDatabase;
import app.filter.PlaylistLoadTest;
import app.ui.dialog.ChannelListFragment;
import app.ui.dialog.PinEntryDialogFragment;

import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.pages.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The live page on TV and on a phone, from MainActivity, with a playlist the app loaded from the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    private StandInServer server;

    @Before
    public void loadPlaylist() throws Exception {
        server = StandInServer.start(0);
        PlaylistLoadTest.LoadingActivity loader = Robolectric.buildActivity(PlaylistLoadTest.LoadingActivity.class).create().get();
        loader.loadXtreamPlaylist(server.baseUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts");
        await(() -> loader.loaded != null);
        AppPreferences prefs = AppPreferences.getInstance();
        // The hidden-category list is stored as JSON under a key that ends in the playlist id, so
        // it applies only to this playlist; it is why Sports is missing from the Xtream category
        // lists.
        prefs.sharedPreferences.edit().putString("invisible_live_categories" + prefs.getPlaylistId(), "[\"2\"]").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static List<String> names(List<?> items) {
        return items.stream().map(item -> item instanceof EPGChannel ? ((EPGChannel) item).getName() : ((CategoryModel) item).getName()).collect(Collectors.toList());
    }

    private String played(LiveTvBaseFragment live) {
        // Strips the server address so that playback can be compared by path alone.
        return live.player.getCurrentMediaItem().localConfiguration.uri.toString().replace(server.baseUrl(), "");
    }

    /** Loads the portal's playlist again (as M3U or through Xtream) and opens the live page on a device of that type. */
    private LiveTvBaseFragment reload(boolean m3u, String deviceType) throws InterruptedException {
        PlaylistLoadTest.LoadingActivity loader = Robolectric.buildActivity(PlaylistLoadTest.LoadingActivity.class).create().get();
        // The M3U flag is set before the load starts.
        AppPreferences.getInstance().setM3uPlaylist(m3u);
        String url = server.baseUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts";
        if (m3u) loader.loadM3uPlaylist(url); else loader.loadXtreamPlaylist(url);
        // Unlike the other waits, this one ends only on success; a failed load keeps it waiting
        // until it times out.
        await(() -> Boolean.TRUE.equals(loader.loaded));
        return openLivePage(deviceType);
    }

    /** Opens MainActivity's live page on a device of that type. */
    private static LiveTvBaseFragment openLivePage(String deviceType) throws InterruptedException {
        // Set before MainActivity is built, so the live page it creates matches the device:
        // browseAndPlay checks that "mobile" gives a PlayerControlsFragment.
        AppPreferences.getInstance().setDeviceType(deviceType);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navigateTo("live_tv");
        return await(() -> (LiveTvBaseFragment) activity.getSupportFragmentManager().findFragmentByTag("live_tv"));
    }

    /**
     * Lets a test pass device-specific actions that may throw checked exceptions.
     */
    interface Step {
        void run(LiveTvBaseFragment live) throws Exception;
    }

    private void browseAndPlay(String deviceType, Step select, Step nextChannel) throws Exception {
        LiveTvBaseFragment live = openLivePage(deviceType);
        assertEquals(deviceType.equals("mobile"), live instanceof PlayerControlsFragment);
        // The fixed entries and the portal's categories, without the hidden Sports.
        assertEquals(List.of("Recently viewed", "All", "Favourites", "Lock", "News", "Adult Live"), names(live.categories));

        // Category row 4 is News, the first entry after the four fixed ones.
        row(live.categoryGrid, 4).performClick();
        assertEquals(List.of("Harbor News", "City 24"), names(live.channelAdapter.channels));
        select.run(live);
        // Row 1, City 24, plays stream 102 once the chosen Step has selected it.
        await(() -> played(live).equals("/live/demo/demo123/102.ts"));
        // The expected current title alternates by hour: whole hours since the epoch modulo 2 pick
        // the entry, so an odd hour count gives "Traffic Watch" and an even one "City Live".
        String now = new String[]{"City Live", "Traffic Watch"}[(int) (System.currentTimeMillis() / 1000 / 3600 % 2)];
        await(() -> live.currentTitleText.getText().toString().equals(now));

        // The favourite button says what it did and then offers the opposite (the write lands after the click).
        for (String[] said : new String[][]{{"Channel added to favourites", "Remove from favourites"}, {"Channel removed from favourites", "Add to favourites"}}) {
            // The expected state is read before the click, so the loop checks adding on its first
            // pass and removing on its second.
            boolean favourite = !live.currentChannel.is_favorite();
            live.favoriteButton.performClick();
            assertEquals(said[0], ShadowToast.getTextOfLatestToast());
            assertEquals(said[1], live.favoriteButton.getText().toString());
            // The toast and the label change at once, but the stored flag only later, hence the
            // wait.
            await(() -> live.currentChannel.is_favorite() == favourite);
        }

        nextChannel.run(live);
        // Both device Steps end on Harbor News, stream 101.
        assertEquals("/live/demo/demo123/101.ts", played(live));

        // A long press makes Harbor News a favourite; the favourites category lists it.
        row(live.channelGrid, 0).performLongClick();
        // Category row 2 is Favourites, which should now list only the long-pressed channel.
        row(live.categoryGrid, 2).performClick();
        await(() -> names(live.channelAdapter.channels).equals(List.of("Harbor News")));

        // Harbor News (playing) is locked; choosing it again asks for the PIN, and a wrong PIN does not play it.
        // The lock button likewise; unlocking takes the PIN.
        live.lockButton.performClick();
        assertEquals("Channel locked", ShadowToast.getTextOfLatestToast());
        assertEquals("Unlock", live.lockButton.getText().toString());
        // Locked channels are kept by name, and the stored list changes after the toast, hence the
        // wait.
        await(() -> AppPreferences.getInstance().getLockedIds().contains("Harbor News"));
        live.lockButton.performClick();
        PinEntryDialogFragment unlock = await(() -> (PinEntryDialogFragment) live.getChildFragmentManager().findFragmentByTag("fragment_channel_lock"));
        unlock.binding.inputField.setText("0000");
        unlock.binding.actionButton.performClick();
        // The label changes at once after the PIN is accepted, while the stored list empties
        // later.
        assertEquals("Lock", live.lockButton.getText().toString());
        await(() -> AppPreferences.getInstance().getLockedIds().isEmpty());
        live.lockButton.performClick();
        await(() -> AppPreferences.getInstance().getLockedIds().contains("Harbor News"));
        // Back in News, City 24 is chosen first so that the locked Harbor News is not the playing
        // channel when it is chosen.
        row(live.categoryGrid, 4).performClick();
        row(live.channelGrid, 1).performClick();
        row(live.channelGrid, 0).performClick();
        PinEntryDialogFragment pin = await(() -> (PinEntryDialogFragment) live.getChildFragmentManager().findFragmentByTag("fragment_channel_lock"));
        pin.binding.inputField.setText("1234");
        pin.binding.actionButton.performClick();
        // City 24 keeps playing after the refused PIN, and the field is emptied for the next try.
        assertEquals("/live/demo/demo123/102.ts", played(live));
        assertEquals("", pin.binding.inputField.getText().toString());
    }

    @Test
    @Config(qualifiers = "television")
    public void television() throws Exception {
        // On TV the focused channel plays.
        browseAndPlay("tv", live -> row(live.channelGrid, 1).requestFocus(), live -> {
            // Choosing the playing channel again goes full screen, where channel-up moves on; back
            // twice leaves full screen.
            row(live.channelGrid, 1).performClick();
            assertTrue(live.isFullscreen);
            // Channel-up moves on while full screen, and the two back presses leave full screen.
            for (int key : new int[]{KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BACK}) {
                live.requireActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            }
            assertFalse(live.isFullscreen);
        });
    }

    @Test
    @Config(qualifiers = "television")
    public void backRightAfterMovingToAChannelLeavesTheAppAtHome() throws Exception {
        LiveTvBaseFragment live = openLivePage("tv");
        row(live.channelGrid, 1).requestFocus();
        live.requireActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Two seconds of looper time let any delayed navigation run before the page is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("home", MainActivity.currentPage);
    }

    @Test
    @Config(qualifiers = "w900dp-h410dp-land")
    public void phone() throws Exception {
        browseAndPlay("mobile", live -> row(live.channelGrid, 1).performClick(), live -> ((PlayerControlsFragment) live).binding3.nextChannelButton.performClick());
    }

    @Test
    @Config(qualifiers = "w900dp-h410dp-land")
    public void m3uPlaylist() throws Exception {
        // The same portal's M3U file, connected as PlaylistActivity does: its channels play their own URLs.
        LiveTvBaseFragment live = reload(true, "mobile");
        // Loaded as M3U, the list includes Sports, and its channels are at row 5.
        assertEquals(List.of("Recently viewed", "All", "Favourites", "Lock", "News", "Sports", "Adult Live"), names(live.categories));
        row(live.categoryGrid, 5).performClick();
        assertEquals(List.of("Field Sports", "Track and Pool"), names(live.channelAdapter.channels));
        row(live.channelGrid, 1).performClick();
        await(() -> played(live).equals("/live/demo/demo123/104.ts"));

        // Night Lounge ("Adult Live") as a favourite: chosen from the Favourites search list, it asks for the PIN.
        AppDatabase.getInstance().realm.executeTransaction(new ChannelUpdate("Night Lounge", true, 0));
        row(live.categoryGrid, 2).performClick();
        live.openSearchDialog();
        ChannelListFragment list = await(() -> (ChannelListFragment) live.getChildFragmentManager().findFragmentByTag("fragment_search"));
        row(list.binding.resultsGrid, 0).performClick();
        // The PIN dialog opens as a child of the search list, so the wait looks in that list's
        // fragment manager while the list is still added.
        await(() -> list.isAdded() && list.getChildFragmentManager().findFragmentByTag("fragment_channel_lock") != null);
    }

    @Test
    @Config(qualifiers = "television")
    public void aPortalWithoutChannelsOpensAnEmptyPage() throws Exception {
        server.data.getAsJsonArray("live").asList().clear();
        LiveTvBaseFragment live = reload(false, "tv");
        assertTrue(live.channels.isEmpty());
        // The favourite key has no channel to act on.
        live.requireActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_YELLOW));
        assertEquals(null, live.currentChannel);
    }
}
