/*
 * Plays one season's episodes full screen with ExoPlayer, driven by the remote. onCreate reads the
 * season list from preferences, fills a horizontal episode list and calls playEpisode. playEpisode
 * fixes the current episode, records it as the series' resume point and hands its URL and saved
 * position to startPlayback, which releases any earlier player before building a new one.
 * releasePlayer saves the reached position before dropping the player, and onDestroy calls it.
 * dispatchKeyEvent routes keys by whether the controls and the episode panel are showing, and
 * every handled key restarts the hide countdown through the shared main-thread handler.
 */
package com.telvodor.player.pages.series;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.EpisodeListAdapter;
import app.database.AppDatabase;
import app.databinding.ActivitySeriesPlayerBinding;
import app.filter.BaseActivity;
import app.movie.ui.CategoryPredicate;
import app.movie.ui.ItemClickCallback;
import app.movie.ui.TaggedDelegate;
import app.movie.ui.TaskRunnable;
import app.series.ControlsHideTask;
import app.series.SeriesPlayerListener;
import app.ui.dialog.SingleChoiceDialog;
import app.util.PlayerFactories;
import util.AppUtils;

import com.google.gson.reflect.TypeToken;
import com.telvodor.player.R;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.db.StreamUtils;
import com.telvodor.player.models.EpisodeModel;

import java.util.ArrayList;

/**
 * The TV series player: plays the episodes of one season (prefs "episode_models", saved by
 * SeriesDetailsFragment) from the one at extra "position", each from its saved position, and goes
 * on with the next at the end. The D-pad shows the controls (center toggles pause, left and right
 * seek 10 s), up opens the episode panel, menu picks the aspect ratio.
 */
public class SeriesPlayerActivity extends BaseActivity {

    public ActivitySeriesPlayerBinding binding;
    public AppPreferences settings;
    /**
     * Runs the progress and hide tasks on the main thread; onDestroy clears everything still
     * posted on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExoPlayer player;
    /**
     * Parsed in onCreate and shared with the adapter; playEpisode indexes into it, so a position
     * must be below its size.
     */
    public ArrayList<EpisodeModel> episodes = new ArrayList<>();
    public EpisodeListAdapter episodeAdapter;
    public String seriesName = "";
    public int seasonPos;
    /**
     * Both indexes are set to the playing episode by playEpisode; episodePosition is where the
     * panel scrolls when it opens.
     */
    public int episodeIndex;
    public int episodePosition;
    public int focusedEpisode;
    public String episodeId = "";
    public String streamUrl = "";
    /**
     * Saved position in ms that the current episode started from; 0 means from the beginning.
     */
    public long resumePosition;
    public int retryCount;
    public int aspectIndex;
    /**
     * Seconds left before the controls hide; startHideTimer sets it back to 5.
     */
    public int controlsCountdown;
    public int infoCountdown;
    /**
     * BACK and CENTER branch on this flag, not on the layout's visibility.
     */
    public boolean controlsVisible;
    public final ControlsHideTask hideControlsTask = new ControlsHideTask(this, 0);
    public ControlsHideTask aspectLabelTask;
    public final ControlsHideTask hideInfoTask = new ControlsHideTask(this, 1);
    /**
     * Posted 100 ms after each playback start and removed before the player is released.
     */
    public final TaskRunnable progressTask = new TaskRunnable(8, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_series_player, null, false);
        setContentView(binding.getRoot());
        settings = AppPreferences.getInstance();
        // The built-in controller is off; this activity draws its own controls and handles every
        // key itself.
        binding.playerView.setUseController(false);
        seriesName = getIntent().getStringExtra("series_name");
        seasonPos = getIntent().getIntExtra("season_pos", 0);
        // A missing entry falls back to "[]", giving an empty list; playEpisode below needs the
        // "position" extra to index into this list.
        episodes = AppPreferences.converter.fromJson(settings.sharedPreferences.getString("episode_models", "[]"), new TypeToken<ArrayList<EpisodeModel>>() {}.getType());

        episodeAdapter = new EpisodeListAdapter(0);
        // The adapter holds this same list object, so its rows and the indexes used here always
        // match.
        episodeAdapter.episodes = episodes;
        episodeAdapter.seasonNumber = seasonPos;
        episodeAdapter.useStreamIcon = settings.isM3u();
        episodeAdapter.listener = new ItemClickCallback(4, this);
        binding.episodeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.episodeList.setAdapter(episodeAdapter);

        // Starts at the "position" extra, 0 by default, then shows the controls without the panel
        // so the title shows and the hide countdown starts at once.
        playEpisode(getIntent().getIntExtra("position", 0));
        showControls(false);
    }

    /** Plays episode position of the season, from its saved position, and keeps it as the series' last one. */
    public void playEpisode(int position) {
        // Opening the panel later scrolls back to this episode; for example, playing index 3 makes
        // the panel open at row 3.
        episodeIndex = episodePosition = position;
        EpisodeModel episode = episodes.get(position);
        episodeId = episode.getId();
        streamUrl = StreamUtils.buildEpisodeUrl(settings, episode);
        binding.titleText.setText(episode.getTitle());
        // The whole list is redrawn so the highlight leaves the old row as well as reaching the
        // new one.
        episodeAdapter.selectedIndex = position;
        episodeAdapter.refreshAll();
        // Stores series, season and episode index as the resume entry; the callback then copies
        // the database's resume list into the preferences.
        AppDatabase.getInstance().setSeriesResume(seriesName, true, seasonPos, position, () -> settings.setResumeSeries(AppDatabase.getInstance().getResumeSeries()));
        // Read before startPlayback so the episode resumes where it was left; 0 plays it from the
        // start.
        resumePosition = getSavedPosition(episodeId);
        startPlayback(resumePosition, streamUrl);
    }

    public void startPlayback(long position, String url) {
        // The earlier player is released first, so only one player holds the decoder and the
        // surface.
        if (player != null) {
            player.release();
        }
        // Loading indicator and text show while the new stream prepares.
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.loadingText.setVisibility(View.VISIBLE);
        // A new player is built for each stream, with the user agent from settings.
        player = PlayerFactories.buildPlayer(this, settings.getUserAgent()).build();
        player.addListener(new SeriesPlayerListener(this));
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        // Seeks only for a positive position; for example, 754000 resumes at 12:34 and 0 plays
        // from the start.
        if (position > 0) {
            player.seekTo(position);
        }
        player.play();
        // Removing before posting keeps a single progress task queued, however often playback
        // restarts.
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, 100);
    }

    /** The saved position (ms) of an episode, 0 when none. */
    public long getSavedPosition(String id) {
        return settings.getEpisodePosition(new CategoryPredicate(3, id));
    }

    /**
     * Keeps the episode's position when past the first two minutes and more than one before the
     * end (else forgets it), then releases the player.
     */
    public void releasePlayer() {
        // Returns at once when no player exists, so a second call, such as from onDestroy after an
        // earlier release, does nothing.
        if (player == null) {
            return;
        }
        // Position and duration are read before stop so they describe the point actually reached.
        settings.keepEpisodePosition(episodeId, new CategoryPredicate(3, episodeId), player.getCurrentPosition(), player.getDuration());
        // The progress task goes first so it never runs against the released player.
        handler.removeCallbacks(progressTask);
        player.stop();
        player.release();
        // Clearing the field and detaching the view lets the null checks elsewhere see that
        // nothing is playing.
        player = null;
        binding.playerView.setPlayer(null);
    }

    public void stopPlayback() {
        releasePlayer();
    }

    /** Shows the controls, with the episode panel or without, and restarts their hide countdown. */
    public void showControls(boolean withEpisodes) {
        binding.controlsLayout.setVisibility(View.VISIBLE);
        setControlsVisible(true);
        binding.episodePanel.setVisibility(withEpisodes ? View.VISIBLE : View.GONE);
        if (withEpisodes) {
            // Scrolls to the playing episode and focuses the list, so the D-pad moves among
            // episodes from there.
            binding.episodeList.scrollToPosition(episodePosition);
            binding.episodeList.requestFocus();
        }
        // Dropping the pending hide first keeps a single countdown running.
        handler.removeCallbacks(hideControlsTask);
        scheduleHideControls();
    }

    public void setControlsVisible(boolean visible) {
        controlsVisible = visible;
        // Hiding the controls always closes the episode panel too, so the panel never shows on its
        // own.
        if (!visible) {
            binding.episodePanel.setVisibility(View.GONE);
        }
    }

    public void scheduleHideControls() {
        startHideTimer();
    }

    /** The controls hide after 5 s without a key (hideControlsTask counts them down). */
    public void startHideTimer() {
        controlsCountdown = 5;
        // Resetting the count to 5 before posting is what makes each key restart the full wait;
        // the first tick comes one second later.
        handler.postDelayed(hideControlsTask, 1000);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is handled; a held key arrives as repeated downs, so holding LEFT keeps
        // seeking back.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        // An open panel sends the arrows and CENTER to the episode list instead of to playback.
        boolean panel = binding.episodePanel.getVisibility() == View.VISIBLE;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // BACK first hides the controls; only when they are already hidden does it reach
                // the default back handling.
                if (controlsVisible) {
                    setControlsVisible(false);
                    binding.controlsLayout.setVisibility(View.GONE);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // The first CENTER press only reveals the controls; a second press with the panel
                // closed toggles pause.
                if (!controlsVisible) {
                    showControls(false);
                    return true;
                }
                if (!panel && player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                    showControls(false);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!panel && player != null) {
                    // For example, at 5000 ms LEFT gives max(0, -5000) = 0, so a seek never goes
                    // before the start.
                    long step = event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ? -10000 : 10000;
                    player.seekTo(Math.max(0, player.getCurrentPosition() + step));
                    showControls(false);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                // UP opens the panel only when it is closed; when it is open, UP goes to the list.
                if (!panel) {
                    showControls(true);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // DOWN closes the panel but keeps the controls shown.
                if (panel) {
                    showControls(false);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                // Offers the ratios from AppUtils.getAspectRatios with the current aspectIndex
                // checked; the choice comes back through TaggedDelegate kind 0.
                SingleChoiceDialog aspectDialog = new SingleChoiceDialog();
                aspectDialog.title = "Aspect ratio";
                aspectDialog.items = AppUtils.getAspectRatios();
                aspectDialog.selectedPosition = aspectIndex;
                aspectDialog.listener = new TaggedDelegate(0, this);
                aspectDialog.show(getSupportFragmentManager(), "fragment_aspect");
                return true;
            default:
                break;
        }
        // Any key that reaches here while the controls are up restarts the countdown and then goes
        // on to normal dispatch, such as the focused episode row.
        if (controlsVisible) {
            handler.removeCallbacks(hideControlsTask);
            scheduleHideControls();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing without releasing keeps the position and buffer, so onResume simply carries on.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.play();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted tasks are cleared before release so none runs on a destroyed activity;
        // releasePlayer then saves the position.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
    }
}
