package app.catchup;

import static app.filter.PlaylistLoadTest.await;
import static app.filter.PlaylistLoadTest.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ChannelUpdate;
import app.database.AppDatabase;
import app.filter.PlaylistLoadTest;
import app.ui.dialog.PinEntryDialogFragment;

import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.pages.MainActivity;
import com.telvodor.player.pages.catchup.CatchUpPlayerActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import util.AppUtils;

/** Catch-up from the main menu, on a playlist the app loaded from the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatchUpTest {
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
     * row scrolls to the position and waits until the row is laid out; the idle afterwards runs
     * whatever work the click posted to the main looper.
     */
    private static void click(RecyclerView list, int position) throws InterruptedException {
        PlaylistLoadTest.row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the portal's playlist (locking the named channels) and opens the catch-up page from MainActivity's menu. */
    private CatchUpFragment open(String... locked) throws InterruptedException {
        PlaylistLoadTest.LoadingActivity loader = Robolectric.buildActivity(PlaylistLoadTest.LoadingActivity.class).create().get();
        loader.loadXtreamPlaylist(server.baseUrl() + "/get.php?username=demo&password=demo123");
        // The check is on null rather than on success, so the wait ends whether the load succeeded
        // or failed.
        await(() -> loader.loaded != null);
        for (String name : locked) {
            // The lock is written before MainActivity is built, so the catch-up page already sees
            // the channel as locked when it opens.
            AppDatabase.getInstance().realm.executeTransaction(new ChannelUpdate(name, true, 2));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 3 of the menu is the entry that adds the fragment tagged "catch_up"; the click idles
        // the looper, so the transaction has run before the lookup.
        click(main.findViewById(com.telvodor.player.R.id.menu_list), 3);
        return (CatchUpFragment) main.getSupportFragmentManager().findFragmentByTag("catch_up");
    }

    @Test
    public void aLockedChannelLoadsItsProgrammesOnlyAfterThePin() throws Exception {
        CatchUpFragment page = open("Harbor News");
        // The PIN dialog is a child fragment of the page and appears only after the page has
        // started, hence the wait.
        PinEntryDialogFragment pin = await(() -> (PinEntryDialogFragment) page.getChildFragmentManager().findFragmentByTag("fragment_channel_lock"));
        // No programmes are asked for while the PIN is open (a second is ample for the stand-in to answer).
        pass(1000);
        // dayModels stays null until programmes have been loaded, so null here shows that nothing
        // was fetched while the PIN was pending.
        assertNull(page.dayModels);
        pin.binding.inputField.setText("0000");
        pin.binding.actionButton.performClick();
        // The wait ends only when the programmes exist and the switcher shows its first child.
        await(() -> page.dayModels != null && page.binding.contentSwitcher.getDisplayedChild() == 0);
    }

    @Test
    public void archiveChannelsProgrammesAndPlayback() throws Exception {
        CatchUpFragment page = open();
        MainActivity main = (MainActivity) page.requireActivity();
        await(() -> page.dayModels != null && page.binding.contentSwitcher.getDisplayedChild() == 0);

        // Only categories and channels with an archive: Sports lists Field Sports, not Track and Pool.
        assertEquals(Arrays.asList("News", "Sports"), ((List<CategoryModel>) page.categories).stream().map(CategoryModel::getName).collect(Collectors.toList()));
        // In the asserted order, row 1 of the first grid is Sports and row 0 is News.
        click(page.binding.firstGrid, 1);
        assertEquals(Arrays.asList("Field Sports"), ((List<EPGChannel>) page.channels).stream().map(EPGChannel::getName).collect(Collectors.toList()));
        click(page.binding.firstGrid, 0);

        // Today's programmes of Harbor News, the current one described with its decoded title.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        List<CatchUpEpg> today = (List<CatchUpEpg>) page.programAdapter.items;
        // start_timestamp is in seconds, hence the factor of 1000. Each programme's day is
        // compared with today's as yyyyMMdd text in the default time zone.
        assertTrue(!today.isEmpty() && today.stream().allMatch(p -> day.format(new Date(p.getStart_timestamp() * 1000)).equals(day.format(new Date()))));
        assertTrue(Arrays.asList("Morning Desk", "World Report", "Market Hour").contains(page.binding.yearText.getText().toString()));

        // A programme still to come has no archive and does not play; a past one plays its timeshift stream.
        click(page.binding.thirdGrid, today.size() - 1);
        // No started activity means the click on the last, future programme launched no player.
        assertNull(shadowOf(main).getNextStartedActivity());
        // epgIndex marks the current programme. At 0 there is no earlier programme today, so the
        // row before dayIndex is chosen and the previous day's list is shown instead.
        if (page.epgIndex == 0) {
            click(page.binding.rowGrid, page.dayIndex - 1); // just after midnight: yesterday's programmes
        }
        // Math.max keeps the index at 0 or above; with the current programme at index 5, programme
        // 4 is the one played.
        int past = Math.max(page.epgIndex - 1, 0);
        click(page.binding.thirdGrid, past);
        Intent intent = shadowOf(main).getNextStartedActivity();
        CatchUpPlayerActivity player = Robolectric.buildActivity(CatchUpPlayerActivity.class, intent).setup().get();
        // The hidden progress view is the sign that the player has prepared its stream.
        await(() -> player.binding.progressView.getVisibility() == View.GONE);
        CatchUpEpg programme = ((List<CatchUpEpg>) page.programAdapter.items).get(past);
        // Builds the start part of the URL from the programme's start text: the first ten
        // characters, a colon, then the hours and minutes with their colon turned into a hyphen,
        // so "21:30" becomes "21-30".
        String start = programme.getStart().substring(0, 10) + ":" + programme.getStart().substring(11, 16).replace(':', '-');
        assertEquals(server.baseUrl() + "/timeshift/demo/demo123/60/" + start + "/101.ts", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Titles arrive Base64-encoded, and the player's info line shows the decoded text.
        assertEquals(AppUtils.decodeBase64(programme.getTitle()), player.binding.infoText.getText().toString());
        player.binding.playerView.performClick(); // a tap hides the controls
        assertEquals(View.GONE, player.binding.controlsLayout.getVisibility());
    }
}
