/*
 * Drives an abstract live TV screen made of a category list, a channel list for the selected
 * category and search text, an embedded Media3 player and a program guide panel. onCreateView
 * restores the saved category and channel positions from preferences and builds the adapters. It
 * then opens the saved channel, through a PIN dialog when the channel is locked or through
 * setCurrentChannel otherwise; setCurrentChannel persists the positions, builds the stream URL and
 * rebuilds the player via releasePlayer and startPlayer. nextChannel and previousChannel wrap
 * around the list and apply the same lock checks before switching. The shared Handler carries the
 * stream, typed-number and overlay-hide tasks, and favorite and lock toggles are written to Realm
 * asynchronously and reported back through ChannelMarkCallback.
 */
package app.livetv;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.base.view.LiveVerticalGridView;
import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;

import androidx.media3.exoplayer.util.EventLogger;

import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import androidx.constraintlayout.widget.ConstraintSet;

import androidx.viewbinding.ViewBinding;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.telvodor.player.db.AppPreferences;
import app.ChannelUpdate;
import app.core.DeviceUtils;
import app.adapter.EpisodeCategoryAdapter;
import app.adapter.EpgAdapter;
import app.adapter.EpgChannelAdapter;
import app.network.ApiClient;
import app.data.TaggedCallback;
import app.database.AppDatabase;
import app.filter.BaseFragment;
import app.filter.CategoryFilter;
import app.filter.FragmentHost;
import app.movie.ui.CategoryPredicate;
import app.movie.ui.ItemClickCallback;
import app.movie.ui.TransactionCallback;
import app.movie.ui.VideoSizeListener;
import app.pin.ChannelLockListener;
import app.player.CatchUpFragment;
import app.task.StreamTask;
import app.ui.dialog.ChannelActionListener;
import app.ui.dialog.ChannelListFragment;
import app.ui.dialog.PinEntryDialogFragment;
import app.lock.LockDialogCallback;
import app.util.PlayerFactories;

/**
 * Subclasses supply inflateBinding and initViews, which onCreateView calls before anything else,
 * so initViews must assign every view field used afterwards. The lifecycle callbacks are final
 * except onDestroyView.
 */
public abstract class LiveTvBaseFragment<VB extends ViewBinding> extends BaseFragment implements View.OnClickListener {

    /**
     * Set back to 2 each time setFullscreen(false) runs.
     */
    public int controlMode = 2;
    public boolean wasStopped = false;
    public ViewBinding binding;

    /**
     * Digits the user has typed so far; showTypedNumber shows them in scrollTextView and clears
     * them once the number runs past the stored channel count.
     */
    public String typedDigits = "";
    /**
     * Id of the current channel, refreshed by setCurrentChannel; it becomes part of the server
     * stream URL and is what startStream receives.
     */
    public String streamId = "";
    public String channelName;
    public String groupName = "";
    public String channelIconUrl;
    public String streamUrl;

    public AppPreferences prefs;

    public TrackSelectionParameters trackParams;

    /**
     * Live categories that pass CategoryPredicate, built once in onCreateView; categoryPos indexes
     * this list.
     */
    public List categories;
    /**
     * Realm results from loadChannels for the selected category and the channel search text;
     * channelPos indexes them and is -1 when the list is empty at start.
     */
    public RealmResults channels;

    public EPGChannel currentChannel;
    public EPGChannel previousChannel;

    public EpgChannelAdapter channelAdapter;
    public EpgAdapter epgAdapter;
    public EpisodeCategoryAdapter categoryAdapter;

    /**
     * Defaults to 1, and a stored value of 0 or one past the end of categories is also replaced by
     * 1.
     */
    public int categoryPos = 1;
    public int channelPos = 0;
    /**
     * Restored from preferences in onCreateView and handed to the channel adapter as its initial
     * selection.
     */
    public int selectedChannelPos;

    public int typedNumber = 0;
    public int focusedCategoryRow = 0;
    public int focusedChannelRow = 0;
    /**
     * Each of these three tasks goes through handler, and callers remove the old one before a new
     * one is created, so at most one of each kind is pending.
     */
    public StreamTask playTask;
    public CountdownTask numberTask;
    public CountdownTask hideTask;

    public AppCompatButton epgButton;
    public AppCompatButton favoriteButton;
    public AppCompatButton lockButton;
    public PlayerView playerView;
    public ExoPlayer player;

    public DataSource.Factory dataSourceFactory;
    public DefaultTrackSelector trackSelector;

    public LiveVerticalGridView categoryGrid;
    public LiveVerticalGridView channelGrid;

    public View controlsOverlay;

    public ConstraintLayout playerContainer;
    public ConstraintLayout rootLayout;

    public ImageButton menuButton;
    public boolean isFullscreen = false;

    public int playState;

    public ImageView channelLogo;
    public ImageView loadingView;
    public ImageView currentLogo;
    public ImageView favoriteBadge;

    public TextView titleText;
    public TextView channelNameText;
    public TextView currentTitleText;
    public TextView currentTimeText;
    public TextView nextTitleText;
    public TextView nextTimeText;
    public TextView scrollTextView;
    public TextView extraText;
    public TextView groupNameText;

    public AppCompatSeekBar progressBar;

    public RecyclerView epgList;

    public ImageButton lockIcon;
    public ImageButton favoriteIcon;
    public EditText channelSearch;
    public EditText categorySearch;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();

    /**
     * Holds the category and channel positions as they stood at the end of onCreateView, and stays
     * -1 until then.
     */
    public final int[] selectedRows = new int[]{-1, -1};

    public FragmentHost listener;
    /**
     * hideDelay is set to 10 by startHideTimer and numberDelay to 2 by showTypedNumber before each
     * countdown starts.
     */
    public int hideDelay;
    public int numberDelay;
    public int lastChannelPos = 0;
    /**
     * Read once in onCreate from the M3U setting. When true, the channel's own URL is played, no
     * stream task or EPG request runs, and the guide shows no data.
     */
    public boolean useCustomUrl;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements FragmentHost is kept; any other context leaves listener
        // null.
        if (context instanceof FragmentHost) {
            listener = (FragmentHost) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = AppPreferences.getInstance();
        useCustomUrl = prefs.isM3u();

        Bundle args = getArguments();
        // Without arguments the fragment starts windowed, because isFullscreen keeps its default
        // of false.
        if (args != null) {
            isFullscreen = args.getBoolean("is_full");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run straight after inflation, because every following step reaches the
        // view fields it assigns.
        binding = inflateBinding(inflater, container);
        initViews();

        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        // Embedded subtitle styles are ignored so that the colors and size chosen in preferences
        // always apply.
        playerView.getSubtitleView().setApplyEmbeddedStyles(false);

        // Color.parseColor throws IllegalArgumentException when a stored color string cannot be
        // parsed.
        int fg = Color.parseColor(prefs.getSubtitleColor());
        int bg = Color.parseColor(prefs.getSubtitleBackgroundColor());
        // The foreground and background come from preferences; the window and edge colors are
        // transparent, there is no edge, and the null typeface keeps the default font.
        CaptionStyleCompat captionStyle = new CaptionStyleCompat(fg, bg, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT, null);
        playerView.getSubtitleView().setFixedTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, prefs.getSubtitleSize());
        playerView.getSubtitleView().setStyle(captionStyle);

        categoryGrid.setNumColumns(1);
        channelGrid.setNumColumns(1);

        // On TV the grids are kept as they are, with looping off and focus kept across layout
        // passes; on other devices each grid gets a vertical LinearLayoutManager instead.
        if (DeviceUtils.isTv()) {
            categoryGrid.setLoop(false);
            categoryGrid.setPreserveFocusAfterLayout(true);

            channelGrid.setLoop(false);
            channelGrid.setPreserveFocusAfterLayout(true);
        } else {
            categoryGrid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            channelGrid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }

        epgButton.setText(MyApp.labels.getEpg());
        favoriteButton.setText(MyApp.labels.getAdd_to_favorite());
        lockButton.setText(MyApp.labels.getLock());

        setButtonIcon(epgButton, R.drawable.epg);
        setButtonIcon(favoriteButton, R.drawable.favorite_add);
        setButtonIcon(lockButton, R.drawable.unlock);

        favoriteButton.setOnClickListener(this);
        epgButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        channelSearch.setHint(MyApp.labels.getSearch_channels());
        channelSearch.addTextChangedListener(new SearchWatcher(this, 0));

        categorySearch.setHint(MyApp.labels.getSearch_category());
        categorySearch.addTextChangedListener(new SearchWatcher(this, 1));

        // Built once and reused by every player that startPlayer creates, so each request carries
        // the user agent from preferences.
        dataSourceFactory = PlayerFactories.buildDataSourceFactory(getContext(), prefs.getUserAgent());

        // Text tracks are disabled when subtitles are off in preferences. These same parameters
        // are given to every track selector and every player built later.
        trackParams = new TrackSelectionParameters.Builder(getContext())
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !prefs.isSubtitleEnabled())
                .build();

        // The category list is filtered before any position is restored, because the range checks
        // below depend on its size.
        categories = (List) MyApp.liveCategories.stream().filter(new CategoryPredicate(7, this)).collect(Collectors.toList());
        SharedPreferences preferences = prefs.sharedPreferences;
        // The key is suffixed with the playlist id, so each playlist keeps its own position.
        // Missing shared preferences give 0, which the next check turns into 1.
        categoryPos = preferences != null ? preferences.getInt("category_pos" + prefs.getPlaylistId(), 0) : 0;
        if (categoryPos == 0) {
            categoryPos = 1;
        }

        // With four categories, indices 0 to 3, a stored position of 5 is reset to 1.
        if (categoryPos > categories.size() - 1) {
            categoryPos = 1;
        }

        // A blocked category at the restored position makes the screen fall back to category 0.
        if (CategoryFilter.isBlocked(prefs, ((CategoryModel) categories.get(categoryPos)).getId(), ((CategoryModel) categories.get(categoryPos)).getName())) {
            categoryPos = 0;
        }

        categoryAdapter = new EpisodeCategoryAdapter(categories, useCustomUrl, categoryPos, new ItemClickCallback(7, this));
        categoryGrid.setAdapter(categoryAdapter);
        if (DeviceUtils.isTv()) {
            categoryGrid.setSelectedPosition(categoryPos);
        } else {
            categoryGrid.scrollToPosition(categoryPos);
        }

        // Channels must be loaded before the stored channel position is read, because that
        // position is checked against channels.size().
        loadChannels();

        channelPos = prefs.sharedPreferences != null ? prefs.sharedPreferences.getInt("channel_pos" + prefs.getPlaylistId(), 0) : 0;
        selectedChannelPos = prefs.sharedPreferences != null ? prefs.sharedPreferences.getInt("selected_channel" + prefs.getPlaylistId(), 0) : 0;

        // With five channels a stored position of 7 becomes 0; with no channels the position is
        // set to -1.
        if (!channels.isEmpty()) {
            if (channelPos > channels.size() - 1)
                channelPos = 0;
        } else {
            channelPos = -1;
        }

        channelAdapter = new EpgChannelAdapter(channels, selectedChannelPos, new ChannelActionListener(2, this));
        channelGrid.setAdapter(channelAdapter);

        epgButton.setFocusable(false);
        favoriteButton.setFocusable(false);

        epgAdapter = new EpgAdapter();
        // The guide adapter starts with an empty list so it has data to bind before any EPG
        // response arrives.
        epgAdapter.epgs = new ArrayList();

        epgList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        epgList.setAdapter(epgAdapter);
        epgList.setFocusable(false);

        // When the restored category holds no channels, category 1 is tried with position 0. The
        // adapter receives the reloaded results through setChannels, because loadChannels only
        // replaces the field.
        if (channels.isEmpty()) {
            categoryPos = 1;
            channelPos = 0;
            setFullscreen(isFullscreen);
            loadChannels();
            channelAdapter.setChannels(0, channels);
        }

        // Applies the mode taken from the arguments: which views are visible, the margins and the
        // guideline constraints.
        setFullscreen(isFullscreen);

        // With no channels in either category, nothing is opened.
        if (!channels.isEmpty()) {
            // A channel from a blocked category is swapped for the first channel in the list.
            if (CategoryFilter.isBlocked(prefs, ((EPGChannel) channels.get(channelPos)).getCategory_id(), ((EPGChannel) channels.get(channelPos)).getCategory_name())) {
                channelPos = 0;
            }

            // A locked channel opens the PIN dialog in mode 3 and plays nothing until the dialog's
            // listener acts; any other channel is opened at once.
            if (((EPGChannel) channels.get(channelPos)).is_locked()) {
                showChannelLockDialog((EPGChannel) channels.get(channelPos), channelPos, 3);
            } else {
                setCurrentChannel((EPGChannel) channels.get(channelPos));
                streamId = ((EPGChannel) channels.get(channelPos)).getStream_id();
                // For server streams any pending stream task is removed before a new one starts.
                // With custom URLs no stream task runs and the guide is cleared instead.
                if (!useCustomUrl) {
                    handler.removeCallbacks(playTask);
                    startStream(streamId);
                } else
                    updateEpgList(null);

                updateChannelHeader();
                updateChannelInfo(channelPos);
                channelGrid.requestFocus();
                if (DeviceUtils.isTv()) {
                    channelGrid.setSelectedPosition(channelPos);
                } else {
                    channelGrid.scrollToPosition(channelPos);
                }
            }
        }

        selectedRows[0] = categoryPos;
        selectedRows[1] = channelPos;

        return binding.getRoot();
    }

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    /**
     * The binding is dropped so the fragment keeps no references to a destroyed view hierarchy.
     * A pending stream or typed-number task goes with it: it would reach a page that is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(playTask);
        handler.removeCallbacks(numberTask);
        wasStopped = false;
        binding = null;
    }

    /**
     * Dropping the host reference here means no host method is called after the fragment leaves
     * its activity.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On API 23 and below the player is released in onPause. On later versions release waits
        // for onStop, where a paused fragment can still be visible, as in multi-window. Either way
        // the screen also leaves fullscreen.
        if (Util.SDK_INT <= 23) {
            playerView.onPause();
            setFullscreen(false);
            releasePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            playerView.onPause();
            setFullscreen(false);
            releasePlayer();
        }
    }

    /**
     * position must be a valid index into channels. The label reads as the number, a space and the
     * name, such as "12 News". A missing or empty icon URL, or a failed load, shows the app logo.
     */
    public final void updateChannelInfo(int position) {
        groupNameText.setText(groupName);
        channelNameText.setText(((EPGChannel) channels.get(position)).getNum() + " " + ((EPGChannel) channels.get(position)).getName());
        String iconUrl = ((EPGChannel) channels.get(position)).getStream_icon();

        if (iconUrl != null && !iconUrl.isEmpty())
            Glide.with(this).load(iconUrl).error(R.drawable.logo).into(channelLogo);
        else
            Glide.with(this).load(R.drawable.logo).error(R.drawable.logo).into(channelLogo);
    }

    /**
     * Nothing is written while the current category's id is in CategoryFilter.allowedIds.
     * Otherwise the channel is found by name and its favorite flag is inverted in an asynchronous
     * Realm transaction, so a favorite channel is written as false. The result reaches
     * ChannelMarkCallback with the list position.
     */
    public final void toggleFavorite(EPGChannel item, int position) {
        if (item == null) {
            return;
        }

        if (!CategoryFilter.allowedIds.contains(((CategoryModel) categories.get(categoryPos)).getId())) {
            AppDatabase database = AppDatabase.getInstance();
            String name = item.getName();
            boolean favorite = !item.is_favorite();
            ChannelMarkCallback callback = new ChannelMarkCallback(this, position, 1);
            ChannelUpdate update = new ChannelUpdate(name, favorite, 0);
            TransactionCallback onSuccess = new TransactionCallback(13, callback);
            database.realm.executeTransactionAsync(update, onSuccess);
        }

    }

    /**
     * Same path as toggleFavorite but it inverts the lock flag, with different mode values for
     * ChannelUpdate and ChannelMarkCallback; a locked channel is written as unlocked.
     */
    public final void toggleLock(EPGChannel item, int position) {
        if (item == null) {
            return;
        }

        if (!CategoryFilter.allowedIds.contains(((CategoryModel) categories.get(categoryPos)).getId())) {
            AppDatabase database = AppDatabase.getInstance();
            String name = item.getName();
            boolean locked = !item.is_locked();
            ChannelMarkCallback callback = new ChannelMarkCallback(this, position, 0);
            ChannelUpdate update = new ChannelUpdate(name, locked, 2);
            TransactionCallback onSuccess = new TransactionCallback(13, callback);
            database.realm.executeTransactionAsync(update, onSuccess);
        }

    }

    /**
     * playState becomes 1, and the new StreamTask is run directly on the calling thread rather
     * than posted. It replaces the playTask reference, so callers must remove the old task from
     * the handler first.
     */
    public final void startStream(String id) {
        playState = 1;
        playTask = new StreamTask(this, 19, id);
        playTask.run();
    }

    /**
     * The typed number is shown while it is no greater than the stored channel count minus one.
     * With 10 channels the limit is 9, and number 10 clears the label, resets the number and
     * cancels the pending number task.
     */
    public final void showTypedNumber() {
        // The limit comes from every channel stored in Realm, not only those in the current
        // category.
        int size = AppDatabase.getInstance().realm.where(EPGChannel.class).findAll().size() - 1;

        if (this.typedNumber > size) {
            scrollTextView.setText("");
            this.typedDigits = "";
            this.typedNumber = 0;
            this.handler.removeCallbacks(this.numberTask);
        } else {
            scrollTextView.setText(this.typedDigits);
            this.handler.removeCallbacks(this.numberTask);
            this.numberDelay = 2;
            CountdownTask countdownTask = new CountdownTask(this, 1);
            this.numberTask = countdownTask;
            countdownTask.run();
        }
    }

    /**
     * The request is queued, and its response goes to TaggedCallback. Any exception while building
     * or queueing it clears the guide through updateEpgList(null).
     */
    public final void requestEpgData(String id) {
        try {
            ApiClient.create(prefs.getServerUrl()).getEpgData(
                    prefs.getUsername(),
                    prefs.getPassword(),
                    id
            ).enqueue(new TaggedCallback(16, this));
        } catch (Exception e) {
            updateEpgList(null);
        }
    }

    /**
     * With custom URLs only a "no EPG" toast is shown, and with no current channel nothing
     * happens. Otherwise a CatchUpFragment for the channel name replaces the EPG container and is
     * added to the back stack, so Back removes it.
     */
    public final void openEpgFragment() {
        if (useCustomUrl) {
            Toast.makeText(getContext(), MyApp.labels.getNo_epg_avaliable(), Toast.LENGTH_SHORT).show();
        } else if (currentChannel != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            String name = currentChannel.getName();
            CatchUpFragment catchUpFragment = new CatchUpFragment();
            Bundle args = new Bundle();
            args.putString("tag", "epg");
            args.putString("name", name);
            catchUpFragment.setArguments(args);
            transaction.replace(R.id.epg_container, catchUpFragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Callers remove the previous hideTask before calling this; the countdown starts at once from
     * 10.
     */
    public final void startHideTimer() {
        this.hideDelay = 10;
        CountdownTask countdownTask = new CountdownTask(this, 0);
        this.hideTask = countdownTask;
        countdownTask.run();
    }

    /**
     * Moves forward with wrap-around: with five channels, position 4 goes to 0.
     */
    public final void nextChannel() {
        if (channelPos < channels.size() - 1) {
            channelPos++;
        } else {
            channelPos = 0;
        }

        if (!channels.isEmpty()) {
            if (channelPos < channels.size()) {
                // In the "all_id" category a channel from a blocked category needs the PIN. In
                // other categories, unless the id is allowed or "lock_id", a locked channel needs
                // it. Both cases open the dialog in mode 1.
                if (((CategoryModel) categories.get(categoryPos)).getId().equalsIgnoreCase("all_id") && CategoryFilter.isBlocked(prefs, ((EPGChannel) channels.get(channelPos)).getCategory_id(), ((EPGChannel) channels.get(channelPos)).getCategory_name())) {
                    showChannelLockDialog((EPGChannel) channels.get(channelPos), channelPos, 1);
                } else if (!CategoryFilter.allowedIds.contains(((CategoryModel) categories.get(categoryPos)).getId()) && !((CategoryModel) categories.get(categoryPos)).getId().equalsIgnoreCase("lock_id") && ((EPGChannel) channels.get(channelPos)).is_locked()) {
                    showChannelLockDialog((EPGChannel) channels.get(channelPos), channelPos, 1);
                } else {
                    // setCurrentChannel runs first because it updates streamId, so startStream
                    // receives the id of the new channel.
                    setCurrentChannel((EPGChannel) channels.get(channelPos));
                    if (!useCustomUrl) {
                        handler.removeCallbacks(playTask);
                        startStream(streamId);
                    } else
                        updateEpgList(null);

                    updateChannelInfo(channelPos);
                    // Each switch shows the overlay and restarts its hide countdown from the
                    // beginning.
                    if (controlsOverlay.getVisibility() == View.GONE) {
                        controlsOverlay.setVisibility(View.VISIBLE);
                    }
                    handler.removeCallbacks(hideTask);
                    startHideTimer();
                    updateChannelHeader();
                    if (DeviceUtils.isTv()) {
                        channelGrid.setSelectedPosition(channelPos);
                    } else {
                        channelGrid.scrollToPosition(channelPos);
                    }
                }
            }
        }
    }

    /**
     * Moves back with wrap-around: from position 0 in five channels it goes to 4. With no channels
     * the position becomes -1 and the isEmpty check skips everything else.
     */
    public final void previousChannel() {
        if (channelPos > 0) {
            channelPos--;
        } else {
            channelPos = channels.size() - 1;
        }

        if (!channels.isEmpty()) {
            if (channelPos < channels.size()) {
                if (((CategoryModel) categories.get(categoryPos)).getId().equalsIgnoreCase("all_id") && CategoryFilter.isBlocked(prefs, ((EPGChannel) channels.get(channelPos)).getCategory_id(), ((EPGChannel) channels.get(channelPos)).getCategory_name())) {
                    showChannelLockDialog((EPGChannel) channels.get(channelPos), channelPos, 1);
                } else if (!CategoryFilter.allowedIds.contains(((CategoryModel) categories.get(categoryPos)).getId()) && !((CategoryModel) categories.get(categoryPos)).getId().equalsIgnoreCase("lock_id") && ((EPGChannel) channels.get(channelPos)).is_locked()) {
                    showChannelLockDialog((EPGChannel) channels.get(channelPos), channelPos, 1);
                } else {
                    setCurrentChannel((EPGChannel) channels.get(channelPos));
                    if (!useCustomUrl) {
                        handler.removeCallbacks(playTask);
                        startStream(streamId);
                    } else
                        updateEpgList(null);
                    updateChannelInfo(channelPos);
                    updateChannelHeader();
                    if (controlsOverlay.getVisibility() == View.GONE) {
                        controlsOverlay.setVisibility(View.VISIBLE);
                    }
                    handler.removeCallbacks(hideTask);
                    startHideTimer();
                    if (DeviceUtils.isTv()) {
                        channelGrid.setSelectedPosition(channelPos);
                    } else {
                        channelGrid.scrollToPosition(channelPos);
                    }
                }
            }
        }
    }

    /**
     * A null channel is ignored. Integer.parseInt throws NumberFormatException when the channel
     * number is not numeric, and that happens before any field changes.
     */
    public final void setCurrentChannel(EPGChannel channel) {
        if (channel != null) {
            prefs.setLiveCategoryPosition(categoryPos);
            prefs.setLiveChannelPosition(channelPos);
            prefs.setLastChannelNumber(Integer.parseInt(channel.getNum()));
            channelAdapter.selectedChannelNum = Integer.parseInt(channel.getNum());
            channelAdapter.notifyDataSetChanged();
            currentChannel = channel;
            streamId = channel.getStream_id();
            channelName = currentChannel.getName();
            updateFavoriteState(currentChannel.is_favorite());
            updateLockState(channel.is_locked());

            if (useCustomUrl) {
                // Server URLs take the form server, "/live/", username, "/", password, "/", stream
                // id, ".", format. With stream id 42 and no stored format the URL ends in
                // "/42.ts".
                streamUrl = currentChannel.getUrl();
            } else {
                SharedPreferences preferences = prefs.sharedPreferences;
                streamUrl = prefs.getServerUrl() + "/live/" + prefs.getUsername() + "/" + prefs.getPassword() + "/" + streamId + "."
                        + (preferences != null ? preferences.getString("live_stream_format", "ts") : "ts");
            }

            // The lock indicator from the channel flag is overridden here: it shows locked for an
            // allowed category or a blocked category. Otherwise AppDatabase.setChannelHistory is
            // called with ChannelCallback.
            if (CategoryFilter.allowedIds.contains(((CategoryModel) categories.get(categoryPos)).getId())) {
                updateLockState(true);
            } else if (CategoryFilter.isBlocked(prefs, currentChannel.getCategory_id(), currentChannel.getCategory_name())) {
                updateLockState(true);
            } else {
                AppDatabase.getInstance().setChannelHistory(currentChannel.getName(), true, new ChannelCallback(this));
            }

            categoryAdapter.notifyItemChanged(1);

            // The player is torn down and rebuilt on every channel change, so state from the old
            // stream never carries over.
            releasePlayer();
            startPlayer(streamUrl);
        }
    }

    /**
     * Any existing player is released first, so each call leaves a single live instance.
     */
    public final void startPlayer(String streamUrl) {
        if (player != null) {
            player.release();
        }

        if (loadingView.getVisibility() == View.VISIBLE)
            loadingView.setVisibility(View.GONE);

        Uri uri = Uri.parse(streamUrl);
        // The content type is guessed from the URL: ".m3u8" gives HLS and an HLS MIME type. A
        // ".ts" URL gives CONTENT_TYPE_OTHER, for which no adaptive MIME type exists, so the MIME
        // type stays null and extraction decides.
        int type = Util.inferContentType(uri);
        uri = Uri.parse(streamUrl);
        String mime = Util.getAdaptiveMimeTypeForContentType(type);

        MediaItem.Builder mb = new MediaItem.Builder();
        mb.setUri(uri)
                .setMediaMetadata(new MediaMetadata.Builder().setTitle("title").build())
                .setMimeType(mime);

        MediaItem mediaItem = mb.build();

        // A new track selector is made for each player and given the shared parameters, so the
        // subtitle setting survives channel changes.
        trackSelector = new DefaultTrackSelector(getContext());
        trackSelector.setParameters(trackParams);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(getContext());
        // DRM license requests use an HTTP data source with the same user agent, and media
        // requests use the shared dataSourceFactory.
        DefaultDrmSessionManagerProvider requestConfig = new DefaultDrmSessionManagerProvider();
        requestConfig.setDrmHttpDataSourceFactory(PlayerFactories.buildHttpDataSourceFactory(getContext(), prefs.getUserAgent()));
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(getContext());
        mediaSourceFactory.setDataSourceFactory(dataSourceFactory);
        mediaSourceFactory.setDrmSessionManagerProvider(requestConfig);

        ExoPlayer.Builder configuredBuilder = playerBuilder.setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector);

        configuredBuilder.setRenderersFactory(PlayerFactories.buildRenderersFactory(getContext(), true));
        player = configuredBuilder.build();
        player.setTrackSelectionParameters(trackParams);
        player.addAnalyticsListener(new VideoSizeListener(2, this));
        player.addListener(new PlayerErrorListener(this));
        player.addAnalyticsListener(new EventLogger());
        // Passing true lets the player handle audio focus itself.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true);
        player.setPlayWhenReady(true);
        playerView.setPlayer(player);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
    }

    /**
     * Safe to call repeatedly, because it returns at once when no player exists. After release the
     * view is detached so it holds no released player.
     */
    public final void releasePlayer() {
        if (player == null) {
            return;
        }
        player.stop();
        player.release();
        player = null;
        playerView.setPlayer(null);
    }

    /**
     * The first entry is treated as the current program and the second as the next. Titles are
     * Base64-decoded. Start times are parsed as "yyyy-MM-dd HH:mm:ss", shifted by MyApp.timeOffset
     * milliseconds and formatted with the device pattern. A single entry shows "no information"
     * for the next program.
     */
    public final void updateEpgInfo(List<CatchUpEpg> epgList) {
        if (epgList != null && epgList.size() > 0) {
            currentTitleText.setText(util.AppUtils.decodeBase64(epgList.get(0).getTitle()));
            currentTimeText.setText((new SimpleDateFormat(DeviceUtils.getDatePattern(), Locale.getDefault())).format(new Date(util.AppUtils.parseDate("yyyy-MM-dd HH:mm:ss", epgList.get(0).getStart()).getTime() + MyApp.timeOffset)));
            progressBar.setProgress(epgList.get(0).getProgress());
            if (epgList.size() > 1) {
                nextTitleText.setText(util.AppUtils.decodeBase64(epgList.get(1).getTitle()));
                nextTimeText.setText((new SimpleDateFormat(DeviceUtils.getDatePattern(), Locale.getDefault())).format(new Date(util.AppUtils.parseDate("yyyy-MM-dd HH:mm:ss", epgList.get(1).getStart()).getTime() + MyApp.timeOffset)));
            } else {
                nextTimeText.setText("");
                nextTitleText.setText(MyApp.labels.getNo_information());
            }
        } else {
            currentTimeText.setText(MyApp.labels.getNo_information());
            currentTitleText.setText("");
            progressBar.setProgress(0);
            nextTimeText.setText("");
            nextTitleText.setText(MyApp.labels.getNo_information());
        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set first to 24 by 24
     * pixels. The icon sits at the end side with 16 pixels of padding.
     */
    public final void setButtonIcon(AppCompatButton button, int drawableRes) {
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getContext(), drawableRes);
        drawable.setBounds(0, 0, 24, 24);
        button.setCompoundDrawables(null,null,drawable, null);
        button.setCompoundDrawablePadding(16);
    }

    /**
     * Fullscreen hides the lists, searches and buttons, zeroes the player margins, shows the
     * overlay and restarts its hide timer. Windowed mode does the reverse, cancels the hide timer
     * and calls onFullscreenChanged(false), which this class calls only on this path.
     */
    public final void setFullscreen(boolean fullscreen) {
        this.isFullscreen = fullscreen;
        if (fullscreen) {
            menuButton.setVisibility(View.GONE);
            epgButton.setVisibility(View.GONE);
            favoriteButton.setVisibility(View.GONE);
            lockButton.setVisibility(View.GONE);
            channelGrid.setVisibility(View.GONE);
            categoryGrid.setVisibility(View.GONE);
            categorySearch.setVisibility(View.GONE);
            channelSearch.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 0);
                playerContainer.requestLayout();
            }
            if (controlsOverlay.getVisibility() == View.GONE) {
                controlsOverlay.setVisibility(View.VISIBLE);
            }

            handler.removeCallbacks(hideTask);
            startHideTimer();
        } else {
            ViewGroup.LayoutParams layoutParams = playerContainer.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 0);
                playerContainer.requestLayout();
            }

            menuButton.setVisibility(View.VISIBLE);
            epgButton.setVisibility(View.VISIBLE);
            favoriteButton.setVisibility(View.VISIBLE);
            lockButton.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideTask);
            controlsOverlay.setVisibility(View.GONE);

            onFullscreenChanged(false);
            controlMode = 2;

            channelGrid.setVisibility(View.VISIBLE);
            categoryGrid.setVisibility(View.VISIBLE);
            channelSearch.setVisibility(View.VISIBLE);
            categorySearch.setVisibility(View.VISIBLE);

            // Scrolling is posted so it runs after the grids become visible and lay out again;
            // focus then returns to the channel list.
            categoryGrid.post(new ScrollTask(this, 0));
            channelGrid.post(new ScrollTask(this, 1));
            channelGrid.requestFocus();
        }

        // Re-apply the layout constraints for the chosen mode
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the current constraints so only the guidelines below change.
        set.clone(rootLayout);

        if (fullscreen) {
            set.setGuidelinePercent(R.id.main_container, -0.25f);
            set.setGuidelinePercent(R.id.right_panel, 0f);
            set.setGuidelinePercent(R.id.videoContainer, 0f);
            set.setGuidelinePercent(R.id.playerContainer, 1f);
        } else {
            set.setGuidelinePercent(R.id.main_container, 0.25f);
            set.setGuidelinePercent(R.id.right_panel, 0.5f);
            int gridHeight = getResources().getDimensionPixelSize(R.dimen.small_grid_height);
            // In windowed mode the video guideline is fixed at a pixel offset from the dimension
            // resource. Its end offset and percent are cleared to -1 so that only the begin offset
            // is used.
            set.getConstraint(R.id.videoContainer).layout.guideBegin = gridHeight;
            set.getConstraint(R.id.videoContainer).layout.guideEnd = -1;
            set.getConstraint(R.id.videoContainer).layout.guidePercent = -1.0f;
            set.setGuidelinePercent(R.id.playerContainer, 0.6f);
        }

        // The new constraints are applied directly, then a layout pass is requested so the
        // guidelines move.
        set.applyTo(rootLayout);
        rootLayout.setConstraintSet(null);
        rootLayout.requestLayout();
    }

    public abstract void onFullscreenChanged(boolean isFullscreen);

    /**
     * Mapped track info stays null until the player has mapped tracks, and both that case and the
     * lack of an audio renderer end in a toast. Otherwise a dialog opens for the player's audio
     * tracks, with adaptive selection off and several overrides allowed.
     */
    public final void showAudioSelector() {
        if (trackSelector == null) {
            return;
        }
        MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo == null) {
            Toast.makeText(Realm.getApplicationContext(), MyApp.labels.getNo_audio(), Toast.LENGTH_LONG).show();
            return;
        }
        int rendererIndex = -1;
        for (int i = 0; i < trackInfo.getRendererCount(); i++) {
            if (trackInfo.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                rendererIndex = i;
                break;
            }
        }
        if (rendererIndex == -1) {
            Toast.makeText(Realm.getApplicationContext(), MyApp.labels.getNo_audio(), Toast.LENGTH_LONG).show();
            return;
        }
        String title = MyApp.labels.getAudio_track();
        TrackSelectionDialogBuilder dialogBuilder = new TrackSelectionDialogBuilder(getContext(), title, player, C.TRACK_TYPE_AUDIO);
        dialogBuilder.setAllowAdaptiveSelections(false);
        dialogBuilder.setAllowMultipleOverrides(true);
        dialogBuilder.setTheme(2132017442);
        dialogBuilder.build().show();
    }

    /**
     * The tag check keeps a second PIN dialog from opening. If one exists it is removed
     * and nothing new is shown. The channel position and the mode are passed to
     * ChannelLockListener.
     */
    public final void showChannelLockDialog(EPGChannel item, int position, int mode) {
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = fragmentManager.findFragmentByTag("fragment_channel_lock");
        if (fragment != null) {
            fragmentTransaction.remove(fragment).commit();
            return;
        }

        // The dialog is built with the stored parental PIN and shown under the same tag the check
        // above looks for.
        PinEntryDialogFragment dialog = PinEntryDialogFragment.newInstance(prefs.getParentalPin());
        dialog.listener = new ChannelLockListener(this, mode, position, item, 6);

        dialog.show(fragmentManager, "fragment_channel_lock");
    }

    /**
     * A null or empty list is swapped for a new empty list, so the adapter and the labels always
     * get a non-null list.
     */
    public final void updateEpgList(List<CatchUpEpg> updatedList) {
        if ((updatedList != null) && (!updatedList.isEmpty())) {
            epgAdapter.epgs = updatedList;
            epgAdapter.notifyDataSetChanged();
            updateEpgInfo(updatedList);
        } else {
            epgAdapter.epgs = new ArrayList();
            epgAdapter.notifyDataSetChanged();
            updateEpgInfo(new ArrayList());
        }
    }

    /**
     * A favorite shows the badge, a yellow icon and the remove action on the button. Otherwise the
     * badge is hidden, the icon is white and the button offers add.
     */
    public final void updateFavoriteState(boolean isFavorite) {
        if (isFavorite) {
            favoriteButton.setText(MyApp.labels.getRemove_favorites());
            favoriteBadge.setVisibility(View.VISIBLE);
            favoriteIcon.setColorFilter(getResources().getColor(R.color.yellow));
            setButtonIcon(favoriteButton, R.drawable.favorite_remove);
        } else {
            favoriteButton.setText(MyApp.labels.getAdd_to_favorite());
            favoriteBadge.setVisibility(View.GONE);
            favoriteIcon.setColorFilter(getResources().getColor(R.color.white));
            setButtonIcon(favoriteButton, R.drawable.favorite_add);
        }
    }

    /**
     * Works like showChannelLockDialog but under its own tag, with LockDialogCallback receiving
     * the position.
     */
    public final void showLockDialog(int pos) {
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = fragmentManager.findFragmentByTag("fragment_lock");
        if (fragment != null) {
            fragmentTransaction.remove(fragment).commit();
            return;
        }

        PinEntryDialogFragment dialog = PinEntryDialogFragment.newInstance(prefs.getParentalPin());
        dialog.listener = new LockDialogCallback(pos, 18, this);

        dialog.show(fragmentManager, "fragment_lock");
    }

    /**
     * The icon shows the current state, while the button text and drawable show the action a press
     * would take: a locked channel shows "unlock".
     */
    public final void updateLockState(boolean isLocked) {
        if (isLocked) {
            lockIcon.setImageResource(R.drawable.lock);
            lockButton.setText(MyApp.labels.getUnlock());
            setButtonIcon(lockButton, R.drawable.unlock);
        } else {
            lockIcon.setImageResource(R.drawable.unlock);
            lockButton.setText(MyApp.labels.getLock());
            setButtonIcon(lockButton, R.drawable.lock);
        }
    }

    /**
     * A second call while the dialog exists closes it instead. The dialog gets the current
     * category, useCustomUrl as its filter flag and categoryPos as its view mode, and picks go to
     * ChannelCallback.
     */
    public final void openSearchDialog()
    {
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag("fragment_search");
        if (fragment != null) {
            fragmentTransaction.remove(fragment).commit();
            return;
        }

        Context context = getContext();
        CategoryModel item = (CategoryModel)categories.get(this.categoryPos);
        int viewMode = this.categoryPos;
        boolean isCustomUrl = useCustomUrl;
        ChannelListFragment dialog = new ChannelListFragment();
        dialog.context = context;
        dialog.category = item;
        dialog.filterEnabled = isCustomUrl;
        dialog.viewMode = viewMode;
        dialog.channelListener = new ChannelCallback(this);
        dialog.show(fragmentManager, "fragment_search");
    }

    /**
     * Same steps as showAudioSelector, but it looks for the first text renderer and opens a
     * subtitle dialog.
     */
    public final void showSubtitleSelector()
    {
        if (trackSelector == null) {
            return;
        }

        MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo == null) {
            Toast.makeText(Realm.getApplicationContext(), MyApp.labels.getNo_subtitle(), Toast.LENGTH_LONG).show();
            return;
        }

        int renderer = -1;
        int i = 0;
        while (true) {
            if (i >= trackInfo.getRendererCount()) {
                break;
            }

            if (trackInfo.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                renderer = i;
                break;
            }
            i++;
        }

        if (renderer == -1) {
            Toast.makeText(Realm.getApplicationContext(), MyApp.labels.getNo_subtitle(), Toast.LENGTH_LONG).show();
            return;
        }

        String string = MyApp.labels.getSubtitle();
        TrackSelectionDialogBuilder dialogBuilder = new TrackSelectionDialogBuilder(getContext(), string, player, C.TRACK_TYPE_TEXT);
        dialogBuilder.setAllowAdaptiveSelections(false);
        dialogBuilder.setAllowMultipleOverrides(true);
        dialogBuilder.setTheme(2132017442);
        dialogBuilder.build().show();
    }

    /**
     * channels is replaced with results for the selected category, the search text and the stored
     * "live_order", which defaults to 0. The channel adapter is not told; callers pass the new
     * results on themselves.
     */
    public final void loadChannels() {
        AppDatabase db = AppDatabase.getInstance();
        SharedPreferences preferences = prefs.sharedPreferences;
        channels = db.getChannels((CategoryModel) categories.get(categoryPos), channelSearch.getText().toString(), useCustomUrl,
                preferences != null ? preferences.getInt("live_order", 0) : 0, false);
    }

    /**
     * channelName comes from setCurrentChannel. setSelected(true) lets a marquee-ellipsized title
     * scroll. A null or empty icon URL shows the logo directly, without Glide.
     */
    public final void updateChannelHeader() {
        titleText.setText(channelName);
        titleText.setSelected(true);
        if (channelIconUrl != null && !channelIconUrl.isEmpty()) {
            Glide.with(this)
                    .load(channelIconUrl)
                    .error(R.drawable.logo)
                    .into(currentLogo);
        } else {
            currentLogo.setImageResource(R.drawable.logo);
        }
    }
}
