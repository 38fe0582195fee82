/*
 * Plays a season's episodes on a phone, with a touch overlay in place of the player's controller.
 * onCreate reads the episode list from preferences and calls playEpisode. playEpisode records the
 * series resume point, then either calls startPlayback or waits for the resume dialog.
 * releasePlayer saves the position under episodeId, so it has to run before episodeId changes. The
 * main-thread handler carries the progress task and the 5 s hide countdown, and the listener
 * objects given this activity share its public fields.
 */
package com.telvodor.player.pages.series;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.database.AppDatabase;
import app.databinding.PlaybackControlsBindingBase;
import app.filter.BaseActivity;
import app.movie.ui.CategoryPredicate;
import app.movie.ui.TaskRunnable;
import app.player.DeferredAction;
import app.series.ControlsVisibilityListener;
import app.series.MobileSeriesPlayerCallbacks;
import app.series.MobileSeriesPlayerListener;
import app.ui.dialog.ConfirmDialogFragment;
import app.ui.dialog.EpisodeListDialog;
import app.util.PlayerFactories;

import com.google.gson.reflect.TypeToken;
import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.db.StreamUtils;
import com.telvodor.player.models.EpisodeModel;

import java.util.ArrayList;

/**
 * The phone series player: plays the episodes of one season (prefs "episode_models") from the one
 * at extra "position", asks whether to resume an episode that has a saved position, and goes on
 * with the next at the end. Touch shows and hides the controls; the settings button lists the
 * season's episodes.
 */
public class SeriesMobilePlayerActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public PlaybackControlsBindingBase binding;
    public AppPreferences settings;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExoPlayer player;
    public ArrayList<EpisodeModel> episodes = new ArrayList<>();
    public String seriesName = "";
    public int seasonPos;
    public int episodeIndex;
    /**
     * playEpisode sets both fields; previous and next step from episodeIndex, and the episode
     * dialog scrolls to episodePosition.
     */
    public int episodePosition;
    public String episodeId = "";
    public String streamUrl = "";
    public long resumePosition;
    public int retryCount;
    public int controlsTimeout;
    public ConfirmDialogFragment resumeDialog;
    public EpisodeListDialog episodeDialog;
    public final DeferredAction hideControlsTask = new DeferredAction(9, this);
    public final TaskRunnable progressTask = new TaskRunnable(7, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_series_mobile_player, null, false);
        setContentView(binding.getRoot());
        settings = AppPreferences.getInstance();
        binding.playerView.setUseController(false);
        seriesName = getIntent().getStringExtra("series_name");
        seasonPos = getIntent().getIntExtra("season_pos", 0);
        // A missing key reads as "[]", which gives an empty list.
        episodes = AppPreferences.converter.fromJson(settings.sharedPreferences.getString("episode_models", "[]"), new TypeToken<ArrayList<EpisodeModel>>() {}.getType());

        for (View button : new View[]{binding.playPauseButton, binding.stopButton, binding.rewindButton, binding.forwardButton,
                binding.previousButton, binding.nextButton, binding.settingsButton, binding.fullscreenButton}) {
            button.setOnClickListener(this);
        }
        binding.progressBar.setMax(100);
        binding.progressBar.setOnSeekBarChangeListener(this);
        binding.overlayView.setOnClickListener(new ControlsVisibilityListener(this, 1));
        binding.controlsLayout.setOnClickListener(new ControlsVisibilityListener(this, 0));

        // An intent without position starts at the first episode.
        playEpisode(getIntent().getIntExtra("position", 0));
    }

    /**
     * Plays episode position of the season and keeps it as the series' last one. An episode with
     * a saved position asks first: the first answer resumes there, the second starts over
     * (MobileSeriesPlayerCallbacks).
     */
    public void playEpisode(int position) {
        episodeIndex = episodePosition = position;
        EpisodeModel episode = episodes.get(position);
        episodeId = episode.getId();
        streamUrl = StreamUtils.buildEpisodeUrl(settings, episode);
        binding.titleText.setText(episode.getTitle());
        // The series resume point is written before the dialog is shown, so it moves even when the
        // episode is not resumed; the callback reloads the resume list into settings.
        AppDatabase.getInstance().setSeriesResume(seriesName, true, seasonPos, position, () -> settings.setResumeSeries(AppDatabase.getInstance().getResumeSeries()));
        resumePosition = getSavedPosition(episodeId);
        if (resumePosition > 0) {
            resumeDialog = ConfirmDialogFragment.newInstance(MyApp.labels.getResume(), MyApp.labels.getResume_plyaback_from_ast_position(), MyApp.labels.getNo(), MyApp.labels.getStr_yes());
            resumeDialog.listener = new MobileSeriesPlayerCallbacks(this);
            resumeDialog.show(getSupportFragmentManager(), "fragment_resume");
        } else {
            // With no saved position, the controls are shown, playback starts from 0 and the 5 s
            // hide countdown begins.
            binding.controlsLayout.setVisibility(View.VISIBLE);
            startPlayback(0, streamUrl);
            startHideTimer();
        }
    }

    public void startPlayback(long position, String url) {
        if (player != null) {
            player.release();
        }
        // A fresh player is built each time; no MIME hint is given, so the format is detected from
        // the stream.
        player = PlayerFactories.buildPlayer(this, settings.getUserAgent()).build();
        player.addListener(new MobileSeriesPlayerListener(this));
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        if (position > 0) {
            player.seekTo(position);
        }
        player.play();
        // The icon shows pause while the episode plays.
        binding.playPauseButton.setImageResource(R.drawable.ic_pause_petite);
        // Removing the task first keeps a single progress task queued.
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, 100);
    }

    /** The saved position (ms) of an episode, 0 when none. */
    public long getSavedPosition(String id) {
        return settings.getEpisodePosition(new CategoryPredicate(2, id));
    }

    /**
     * Keeps the episode's position when past the first two minutes and more than one before the
     * end (else forgets it), then releases the player.
     */
    public void releasePlayer() {
        if (player == null) {
            return;
        }
        // The keep-or-forget rule lives in keepEpisodePosition; this call only supplies the
        // current position and the duration.
        settings.keepEpisodePosition(episodeId, new CategoryPredicate(2, episodeId), player.getCurrentPosition(), player.getDuration());
        // Progress updates stop with the player; startPlayback queues them again.
        handler.removeCallbacks(progressTask);
        player.stop();
        player.release();
        player = null;
        binding.playerView.setPlayer(null);
    }

    /** The controls hide after 5 s (hideControlsTask counts them down). */
    public void startHideTimer() {
        controlsTimeout = 5;
        // The first tick comes after 1 s; onClick removes any queued task first, so each press
        // restarts the count instead of adding a second one.
        handler.postDelayed(hideControlsTask, 1000);
    }

    @Override
    public void onClick(View v) {
        // Every press restarts the 5 s countdown.
        handler.removeCallbacks(hideControlsTask);
        startHideTimer();
        if (v == binding.stopButton) {
            // The position is saved before finish, so onDestroy then finds no player.
            releasePlayer();
            finish();
        } else if (v == binding.settingsButton) {
            episodeDialog = new EpisodeListDialog();
            episodeDialog.presenter = new MobileSeriesPlayerCallbacks(this);
            episodeDialog.episodes = episodes;
            episodeDialog.currentIndex = seasonPos;
            episodeDialog.scrollPosition = episodePosition;
            episodeDialog.show(getSupportFragmentManager(), "fragment_episode");
        } else if (v == binding.previousButton || v == binding.nextButton) {
            // Next adds 1 and previous subtracts 1; a target outside the list is ignored, as with
            // previous on episode 0, which gives -1.
            int position = episodeIndex + (v == binding.nextButton ? 1 : -1);
            if (position >= 0 && position < episodes.size()) {
                // Release comes first so the old episode's position is saved under its own id
                // before playEpisode changes episodeId.
                releasePlayer();
                playEpisode(position);
            }
        } else if (player == null) {
            return;
        } else if (v == binding.playPauseButton) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
            // The icon shows what the next press does, as the film player's button does.
            binding.playPauseButton.setImageResource(player.getPlayWhenReady() ? R.drawable.ic_pause_petite : R.drawable.ic_play_petite);
        } else if (v == binding.rewindButton || v == binding.forwardButton) {
            // Only the lower end is clamped: at 4000 ms, rewind goes to 0.
            player.seekTo(Math.max(0, player.getCurrentPosition() + (v == binding.forwardButton ? 10000 : -10000)));
        } else if (v == binding.fullscreenButton) {
            // Toggles between fill (3) and fit (0); any other mode goes to fill.
            binding.playerView.setResizeMode(binding.playerView.getResizeMode() == 3 ? 0 : 3);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && player != null) {
            // Progress is a percent, since the max is 100: 25 on a 2400000 ms episode seeks to
            // 600000 ms. Only user drags seek, so setting the progress from code does not move
            // playback.
            player.seekTo(progress * player.getDuration() / 100);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // Queued tasks are dropped first so none runs after the release; releasePlayer also saves
        // the episode's position.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
    }
}
