/*
 * Catch-up screen built from four linked lists: categories, the chosen category's channels, the
 * days of that channel's EPG, and one day's programmes. onCreateView restores the saved category
 * and channel and fills the channel list through loadChannels. It then either asks for the
 * channel's EPG with requestEpg or first opens a PIN dialog for a locked channel. groupEpgByDay
 * turns a list of CatchUpEpg entries into days, picks today and the current programme, and fills
 * the detail panel through showNowPlaying. CatchUpSelectionListener, CatchUpFocusAction and
 * handleKey share the public index fields to keep selection and D-pad focus in step.
 */
package app.catchup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SelectionAdapter;
import app.adapter.EpgChannelAdapter;
import app.adapter.EpisodeCategoryAdapter;

import app.network.ApiClient;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.CatchupModel;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.pages.MainActivity;

import com.telvodor.player.db.AppPreferences;
import app.core.DeviceUtils;

import app.database.AppDatabase;

import app.databinding.MainScreenBinding;

import app.ui.dialog.ChannelActionListener;
import app.ui.dialog.PinEntryDialogFragment;

import app.filter.BaseFragment;
import app.filter.CategoryFilter;
import app.filter.FragmentHost;



import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.lock.LockDialogCallback;

import network.ResponseCallback;

import app.pin.ChannelLockListener;

import app.recycler.RecyclerAdapter;

import task.PostedRunnable;

import util.AppUtils;

public final class CatchUpFragment extends BaseFragment implements View.OnClickListener {
    public MainScreenBinding binding;
    public ArrayList categories;
    public EpisodeCategoryAdapter categoryAdapter;
    /**
     * Index of the category whose channels are loaded. categoryPosition, below, only tracks the
     * focused category row, and handleKey checks it when UP is pressed.
     */
    public int categoryIndex = 0;
    public int categoryPosition = 0;
    public EpgChannelAdapter channelAdapter;
    public RealmResults channels;
    public int channelIndex = 0;
    /**
     * Day key for grouping: entries whose start times format to the same string fall into one day,
     * and today's date formatted the same way picks the starting day.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
    public ArrayList dayModels;
    public SelectionAdapter daysAdapter;
    public AppPreferences session;
    /**
     * Selected day in dayModels; stays -1 until groupEpgByDay has run.
     */
    public int dayIndex = -1;
    public int dayPosition = 0;
    public final SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEE");
    public List epgEvents;
    /**
     * Programme in epgEvents shown in the detail panel; -1 until a day's events are loaded.
     */
    public int epgIndex = -1;
    public List epgProgramsCache;
    /**
     * Column that last got focus: 0 categories, 1 channels, 2 programmes, 3 days. It is -1 until
     * onCreateView sets it to 1, and the list callbacks update it afterwards.
     */
    public int focusedColumn = -1;
    /**
     * Last focused row per column, indexed 0 category, 1 channel, 2 programme, 3 day.
     */
    public final int[] selectionPositions = {-1, -1, -1, -1};
    public FragmentHost hostListener;
    public ObjectAnimator loadingAnimator;
    public SelectionAdapter programAdapter;

    /**
     * Replaces channels with the current category's channels, passing the saved "live_order"
     * value, or 0 when no SharedPreferences exist. Callers must push the new results into
     * channelAdapter themselves, as CatchUpFocusAction does with setChannels.
     */
    public final void loadChannels() {
        SharedPreferences sharedPreferences = this.session.sharedPreferences;
        this.channels = AppDatabase.getInstance().getChannels((CategoryModel) this.categories.get(this.categoryIndex), "", this.session.isM3u(), sharedPreferences != null ? sharedPreferences.getInt("live_order", 0) : 0, true);
    }

    /**
     * Highlights the current channel in the channel list, moves contentSwitcher forward and
     * enqueues the catch-up EPG request for the channel's stream id with ResponseCallback(14,
     * this). groupEpgByDay later calls showPrevious, which undoes this showNext.
     */
    public final void requestEpg() {
        int i = this.channelIndex;
        if (i != -1) {
            EpgChannelAdapter epgChannelAdapter = this.channelAdapter;
            epgChannelAdapter.selectedChannelNum = Integer.parseInt(((EPGChannel) this.channels.get(i)).getNum());
            epgChannelAdapter.refreshAll();
        }
        this.binding.contentSwitcher.showNext();
        // If building or enqueueing the request throws, a toast is shown and contentSwitcher is
        // switched back, so it does not stay on the forward view.
        try {
            ApiClient.create(this.session.getServerUrl()).getCatchUpEpg(this.session.getUsername(), this.session.getPassword(), ((EPGChannel) this.channels.get(this.channelIndex)).getStream_id()).enqueue(new ResponseCallback(14, this));
        } catch (Exception e) {
            Toast.makeText(getContext(), MyApp.labels.getNo_epg_avaliable(), Toast.LENGTH_SHORT).show();
            this.binding.contentSwitcher.showPrevious();
        }
    }

    /**
     * Stops the loading animation and drops its listeners before releasing binding. binding stays
     * null until the next onCreateView, so nothing may touch the views in between.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ObjectAnimator objectAnimator = this.loadingAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
            this.loadingAnimator.removeAllListeners();
            this.loadingAnimator = null;
        }
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // onClick and handleKey cast hostListener to MainActivity without a null check, so they
        // must not run after this point.
        this.hostListener = null;
    }

    // Moves focus between the category, channel, day and programme lists with the D-pad.
    @Override
    public final boolean handleKey(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = keyEvent.getKeyCode();
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                switch (keyCode) {
                    // UP hands focus to the host's menu in three cases: on the first category, in
                    // column 1 when dayPosition is 0, and anywhere in the days row. UP on the
                    // first programme instead goes to the days row at dayIndex.
                    case KeyEvent.KEYCODE_DPAD_UP: {
                        int i = this.focusedColumn;
                        if (i == 0 && this.categoryPosition == 0) {
                            ((MainActivity) this.hostListener).menuFocused = true;
                            return true;
                        }
                        if (i == 1 && this.dayPosition == 0) {
                            ((MainActivity) this.hostListener).menuFocused = true;
                            return true;
                        }
                        if (i == 3) {
                            ((MainActivity) this.hostListener).menuFocused = true;
                            return true;
                        }
                        if (i == 2 && this.epgIndex == 0) {
                            this.binding.rowGrid.requestFocus();
                            this.binding.rowGrid.setSelectedPosition(this.dayIndex);
                            return true;
                        }
                        break;
                    }
                    // DOWN on the last programme is consumed so focus cannot leave the list; from
                    // the days row it drops into the programmes at epgIndex.
                    case KeyEvent.KEYCODE_DPAD_DOWN: {
                        int i = this.focusedColumn;
                        if (i == 2) {
                            if (this.epgIndex >= this.binding.thirdGrid.getAdapter().getItemCount() - 1) {
                                return true;
                            }
                            break;
                        }
                        if (i == 3) {
                            this.binding.thirdGrid.requestFocus();
                            this.binding.thirdGrid.setSelectedPosition(this.epgIndex);
                            return true;
                        }
                        break;
                    }
                    // LEFT from channels goes to categories; from programmes, or from the days row
                    // when the first day is selected, it goes back to channels.
                    case KeyEvent.KEYCODE_DPAD_LEFT: {
                        int i = this.focusedColumn;
                        if (i == 1) {
                            this.binding.firstGrid.requestFocus();
                            this.binding.firstGrid.setSelectedPosition(this.categoryIndex);
                            return true;
                        }
                        if (i != 2 && (i != 3 || this.dayIndex != 0)) {
                            break;
                        }
                        this.binding.secondGrid.requestFocus();
                        this.binding.secondGrid.setSelectedPosition(this.channelIndex);
                        return true;
                    }
                    // RIGHT moves categories to channels and channels to days. From programmes it
                    // also focuses the days row but falls through to return false, so the key is
                    // not reported as handled.
                    case KeyEvent.KEYCODE_DPAD_RIGHT: {
                        int i = this.focusedColumn;
                        if (i == 0) {
                            this.binding.secondGrid.requestFocus();
                            this.binding.secondGrid.setSelectedPosition(this.channelIndex);
                            return true;
                        }
                        if (i == 1) {
                            this.binding.rowGrid.requestFocus();
                            this.binding.rowGrid.setSelectedPosition(this.dayIndex);
                            return true;
                        }
                        if (i == 2) {
                            this.binding.rowGrid.requestFocus();
                            this.binding.rowGrid.setSelectedPosition(this.dayIndex);
                        }
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // BACK in the category column returns false so the host handles it; from channels
                // it returns to categories, and from programmes or days it returns to channels.
                int i = this.focusedColumn;
                if (i == 0) {
                    return false;
                }
                if (i == 1) {
                    this.binding.firstGrid.requestFocus();
                    this.binding.firstGrid.setSelectedPosition(this.categoryIndex);
                    return true;
                }
                if (i == 2 || i == 3) {
                    this.binding.secondGrid.requestFocus();
                    this.binding.secondGrid.setSelectedPosition(this.channelIndex);
                    return true;
                }
            }
        }
        // Key-up events and keys not handled above are left to the caller.
        return false;
    }

    // Groups the EPG entries into one CatchupModel per calendar day and selects today and the current programme.
    public static void groupEpgByDay(CatchUpFragment catchUpFragment, List list) {
        catchUpFragment.dayModels = new ArrayList();
        List arrayList = new ArrayList();
        // str holds the date key of the open group and arrayList its entries. A new group starts
        // whenever an entry's key differs from the previous one, so only consecutive entries are
        // merged.
        String str = null;
        String weekday = str;
        int i = 0;
        for (Object entry : list) {
            CatchUpEpg catchUpEpg = (CatchUpEpg) entry;
            i++;
            Calendar instance = Calendar.getInstance();
            // Start timestamps are in seconds; multiplying by 1000L in long arithmetic gives
            // milliseconds for Calendar.
            instance.setTimeInMillis(catchUpEpg.getStart_timestamp() * 1000L);
            String format = catchUpFragment.dateFormat.format(instance.getTime());
            SimpleDateFormat simpleDateFormat = catchUpFragment.dayOfWeekFormat;
            if (str == null) {
                weekday = simpleDateFormat.format(instance.getTime());
                arrayList = new ArrayList();
                str = format;
            }
            if (!format.equals(str)) {
                CatchupModel catchupModel = new CatchupModel();
                catchupModel.setName(str);
                catchupModel.setDayofweek(weekday);
                catchupModel.setEpgEvents(arrayList);
                catchUpFragment.dayModels.add(catchupModel);
                weekday = simpleDateFormat.format(instance.getTime());
                arrayList = new ArrayList();
                str = format;
            }
            arrayList.add(catchUpEpg);
            // The last entry closes the open group. Example with keys A, A, B: entry 3 flushes
            // group A with two entries, then, being last (i == 3), flushes group B with one.
            if (i == list.size()) {
                CatchupModel lastModel = new CatchupModel();
                lastModel.setName(str);
                weekday = simpleDateFormat.format(instance.getTime());
                lastModel.setDayofweek(weekday);
                lastModel.setEpgEvents(arrayList);
                catchUpFragment.dayModels.add(lastModel);
            }
        }
        // Switches contentSwitcher back from the view requestEpg moved it to, whether or not any
        // day was found.
        catchUpFragment.binding.contentSwitcher.showPrevious();
        if (!catchUpFragment.dayModels.isEmpty()) {
            int i2 = 0;
            // Looks for the day whose key equals today's formatted date; when none matches, the
            // first day is used.
            while (i2 < catchUpFragment.dayModels.size()) {
                if (catchUpFragment.dateFormat.format(new Date()).equalsIgnoreCase(((CatchupModel) catchUpFragment.dayModels.get(i2)).getName())) {
                    break;
                }
                i2++;
            }
            if (i2 >= catchUpFragment.dayModels.size()) {
                i2 = 0;
            }
            catchUpFragment.dayIndex = i2;
            SelectionAdapter contentAdapter = catchUpFragment.daysAdapter;
            contentAdapter.items = catchUpFragment.dayModels;
            contentAdapter.selected = i2;
            contentAdapter.refreshAll();
            catchUpFragment.epgEvents = ((CatchupModel) catchUpFragment.dayModels.get(catchUpFragment.dayIndex)).getEpgEvents();
            int nowPlaying = -1;
            // Keeps the last entry flagged now_playing. With none flagged, the detail panel shows
            // the first programme and programAdapter.selected is set to -1.
            for (i2 = 0; i2 < catchUpFragment.epgEvents.size(); i2++) {
                if (((CatchUpEpg) catchUpFragment.epgEvents.get(i2)).getNow_playing() == 1) {
                    nowPlaying = i2;
                }
            }
            if (nowPlaying == -1) {
                catchUpFragment.epgIndex = 0;
            } else {
                catchUpFragment.epgIndex = nowPlaying;
            }
            SelectionAdapter programAdapter = catchUpFragment.programAdapter;
            programAdapter.items = catchUpFragment.epgEvents;
            programAdapter.refreshAll();
            catchUpFragment.binding.thirdGrid.setSelectedPosition(catchUpFragment.epgIndex);
            RecyclerAdapter listItemAdapter = catchUpFragment.programAdapter;
            i2 = catchUpFragment.epgIndex;
            listItemAdapter.refreshItem(i2);
            SelectionAdapter selectedProgramAdapter = catchUpFragment.programAdapter;
            selectedProgramAdapter.selected = nowPlaying;
            selectedProgramAdapter.refreshItem(nowPlaying);
            catchUpFragment.showNowPlaying();
            // Focus moves to the days row only while the fragment is attached; hostListener is
            // null after onDetach.
            if (catchUpFragment.hostListener != null) {
                catchUpFragment.binding.rowGrid.requestFocus();
                catchUpFragment.binding.rowGrid.setSelectedPosition(catchUpFragment.dayIndex);
            }
            return;
        }
        // An empty list leaves dayModels empty and only shows a toast; the days and programme
        // adapters keep their previous items.
        Toast.makeText(catchUpFragment.getContext(), MyApp.labels.getNo_epg_avaliable(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onClick(View view) {
        // The back button sends the host to its "home" destination.
        if (view.getId() == R.id.back_button) {
            ((MainActivity) this.hostListener).navigateTo("home");
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // hostListener stays null when the context does not implement FragmentHost.
        if (context instanceof FragmentHost) {
            this.hostListener = (FragmentHost) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.session = AppPreferences.getInstance();
    }

    /**
     * Builds the layout, restores the saved category and channel for the current playlist, and
     * wires the four adapters. It then starts either an EPG request or a PIN prompt for the
     * starting channel.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.binding = (MainScreenBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131624004, viewGroup, false);
        this.binding.backButton.setOnClickListener(this);
        this.binding.summaryText.setText(MyApp.labels.getCatch_up());
        // On TV every list is a single line with looping off, so D-pad focus stops at the ends
        // instead of wrapping. The edge checks in handleKey depend on this.
        if (DeviceUtils.isTv()) {
            this.binding.firstGrid.setNumColumns(1);
            this.binding.firstGrid.setLoop(false);
            this.binding.firstGrid.setPreserveFocusAfterLayout(true);
            this.binding.secondGrid.setNumColumns(1);
            this.binding.secondGrid.setLoop(false);
            this.binding.secondGrid.setPreserveFocusAfterLayout(true);
            this.binding.rowGrid.setNumRows(1);
            this.binding.rowGrid.setLoop(false);
            this.binding.rowGrid.setPreserveFocusAfterLayout(true);
            this.binding.thirdGrid.setNumColumns(1);
            this.binding.thirdGrid.setLoop(false);
            this.binding.thirdGrid.setPreserveFocusAfterLayout(true);
        } else {
            this.binding.firstGrid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            this.binding.secondGrid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            this.binding.rowGrid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.binding.thirdGrid.setLayoutManager(new GridLayoutManager(getContext(), 1));
        }
        this.categories = MyApp.archiveCategories;
        // With no catch-up categories the bare layout is returned, with no adapters created and no
        // indices restored.
        if (this.categories.isEmpty()) {
            Toast.makeText(getContext(), "No CatchUp categories", Toast.LENGTH_SHORT).show();
            return this.binding.getRoot();
        }
        int savedCategory;
        AppPreferences appPreferences = this.session;
        SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
        int i = 0;
        // The saved category row is keyed by playlist id; a value past the end falls back to 0.
        if (sharedPreferences != null) {
            savedCategory = sharedPreferences.getInt("category_pos" + appPreferences.getPlaylistId(), 0);
        } else {
            savedCategory = 0;
        }
        this.categoryIndex = savedCategory;
        if (this.categoryIndex > this.categories.size() - 1) {
            this.categoryIndex = 0;
        }
        // A blocked saved category is replaced by index 1.
        if (CategoryFilter.isBlocked(this.session, ((CategoryModel) this.categories.get(this.categoryIndex)).getId(), ((CategoryModel) this.categories.get(this.categoryIndex)).getName())) {
            this.categoryIndex = 1;
        }
        this.categoryAdapter = new EpisodeCategoryAdapter(this.categories, this.session.isM3u(), this.categoryIndex, new CatchUpSelectionListener(this, 0));
        this.binding.firstGrid.setAdapter(this.categoryAdapter);
        this.binding.firstGrid.setSelectedPosition(this.categoryIndex);
        loadChannels();
        appPreferences = this.session;
        sharedPreferences = appPreferences.sharedPreferences;
        // The saved channel row is keyed the same way. It becomes -1 for an empty channel list and
        // 0 when it is past the end.
        if (sharedPreferences != null) {
            i = sharedPreferences.getInt("channel_pos" + appPreferences.getPlaylistId(), 0);
        }
        this.channelIndex = i;
        if (this.channels.isEmpty()) {
            this.channelIndex = -1;
        } else if (this.channelIndex > this.channels.size() - 1) {
            this.channelIndex = 0;
        }
        this.channelAdapter = new EpgChannelAdapter(this.channels, this.channelIndex, new ChannelActionListener(1, this));
        this.binding.secondGrid.setAdapter(this.channelAdapter);
        this.daysAdapter = new SelectionAdapter(new ArrayList(), new CatchUpSelectionListener(this, 1), 0);
        this.binding.rowGrid.setAdapter(this.daysAdapter);
        this.programAdapter = new SelectionAdapter(new ArrayList(), new CatchUpSelectionListener(this, 2), 4);
        this.binding.thirdGrid.setAdapter(this.programAdapter);
        // With no channels the screen switches to category 2 and its first channel, which must
        // exist; where they do not, focus stays on the category list.
        if (this.channels.isEmpty()) {
            if (this.categories.size() > 2) {
                this.categoryIndex = 2;
                this.channelIndex = 0;
                loadChannels();
                this.channelAdapter.setChannels(0, this.channels);
            }
            if (this.channels.isEmpty() || CategoryFilter.isBlocked(this.session, ((EPGChannel) this.channels.get(this.channelIndex)).getCategory_id(), ((EPGChannel) this.channels.get(this.channelIndex)).getCategory_name())) {
                this.binding.firstGrid.requestFocus();
            } else {
                requestEpg();
                this.binding.secondGrid.requestFocus();
                this.binding.secondGrid.setSelectedPosition(this.channelIndex);
                this.binding.secondGrid.scrollToPosition(this.channelIndex);
            }
        } else {
            // A blocked starting channel falls back to the first channel. A locked one opens the
            // PIN dialog in mode 3 instead of loading the EPG right away.
            if (CategoryFilter.isBlocked(this.session, ((EPGChannel) this.channels.get(this.channelIndex)).getCategory_id(), ((EPGChannel) this.channels.get(this.channelIndex)).getCategory_name())) {
                this.channelIndex = 0;
            }
            if (((EPGChannel) this.channels.get(this.channelIndex)).is_locked()) {
                showChannelLockDialog((EPGChannel) this.channels.get(this.channelIndex), this.channelIndex, 3);
            } else {
                requestEpg();
                this.binding.secondGrid.requestFocus();
                this.binding.secondGrid.setSelectedPosition(this.channelIndex);
                this.binding.secondGrid.scrollToPosition(this.channelIndex);
            }
        }
        // Focus tracking starts on the channel column even when focus was requested on the
        // category list above.
        this.focusedColumn = 1;
        this.selectionPositions[0] = this.categoryIndex;
        this.selectionPositions[1] = this.channelIndex;
        return this.binding.getRoot();
    }

    /**
     * Opens the PIN dialog for channel, passing the parental PIN. mode and position go to
     * ChannelLockListener, which receives the dialog's result.
     */
    public final void showChannelLockDialog(EPGChannel channel, int position, int mode) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment existing = manager.findFragmentByTag("fragment_channel_lock");
        // A dialog already shown under this tag is removed and no new one opens,
        // so repeated calls do not stack dialogs.
        if (existing != null) {
            transaction.remove(existing).commit();
            return;
        }
        PinEntryDialogFragment newInstance = PinEntryDialogFragment.newInstance(this.session.getParentalPin());
        newInstance.listener = new ChannelLockListener(this, mode, position, channel, 5);
        newInstance.show(manager, "fragment_channel_lock");
    }

    /**
     * Same remove-or-show behaviour as showChannelLockDialog, under the "fragment_lock" tag, for
     * the category row at position; the result goes to LockDialogCallback.
     */
    public final void showLockDialog(int position) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment existing = manager.findFragmentByTag("fragment_lock");
        if (existing != null) {
            transaction.remove(existing).commit();
            return;
        }
        PinEntryDialogFragment newInstance = PinEntryDialogFragment.newInstance(this.session.getParentalPin());
        newInstance.listener = new LockDialogCallback(position, 16, this);
        newInstance.show(manager, "fragment_lock");
    }

    /**
     * Fills the detail panel from epgEvents[epgIndex] and the current channel, so both indices
     * must be valid. durationText gets the channel name, yearText the title, descriptionText and
     * genreText the start and stop times, titleText the duration, and ratingText the description.
     */
    public final void showNowPlaying() {
        CatchUpEpg catchUpEpg = (CatchUpEpg) this.epgEvents.get(this.epgIndex);
        this.binding.durationText.setText(((EPGChannel) this.channels.get(this.channelIndex)).getName());
        // Title and description are passed through AppUtils.decodeBase64; start and stop seconds
        // are turned into milliseconds before formatting.
        this.binding.yearText.setText(AppUtils.decodeBase64(catchUpEpg.getTitle()));
        this.binding.castText.setVisibility(View.VISIBLE);
        this.binding.descriptionText.setText(AppUtils.formatDateWithDot(catchUpEpg.getStart_timestamp() * 1000L));
        this.binding.genreText.setText(AppUtils.formatDateWithDot(catchUpEpg.getStop_timestamp() * 1000L));
        this.binding.logoImage.setVisibility(View.VISIBLE);
        this.binding.titleText.setText(catchUpEpg.getReadableDuration());
        this.binding.ratingText.setText(AppUtils.decodeBase64(catchUpEpg.getDescription()));
        // PostedRunnable(6, this) is queued on scrollContainer and runs later on the UI thread,
        // after these updates rather than inline.
        this.binding.scrollContainer.post(new PostedRunnable(6, this));
    }
}
