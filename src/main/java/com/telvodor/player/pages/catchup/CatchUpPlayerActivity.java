/*
 * Plays one archived programme of a channel from the portal's timeshift URL and lets the user step
 * to the previous or next programme of the same day. onCreate parses the extras and wires the
 * buttons, then calls playProgramme, which checks the index and archive flag, builds the URL and
 * swaps in a fresh ExoPlayer through releasePlayer and startPlayer. showControls and onClick share
 * one handler and one hide task: each press cancels the pending hide and shows the controls again
 * for 5 s. The player and its URL live in public fields, so CatchUpPlayerListener can reach them.
 */
package com.telvodor.player.pages.catchup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;

import app.catchup.CatchUpPlayerListener;
import app.databinding.PlayerControlsFullBinding;
import app.filter.BaseActivity;
import app.player.ClickDispatcher;
import app.util.PlayerFactories;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.player.R;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.db.StreamUtils;
import com.telvodor.player.models.CatchUpEpg;

import java.util.List;

import util.AppUtils;

/**
 * Plays one archived programme of a channel, the portal's timeshift stream, with the previous and
 * next programmes of the day one button away. Extras: stream_id, position (the programme's index)
 * and epg_model (the day's programmes as JSON).
 */
public class CatchUpPlayerActivity extends BaseActivity implements View.OnClickListener {
    public PlayerControlsFullBinding binding;
    /**
     * Bound to the main looper, so the hide task runs on the UI thread, where view changes are
     * allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so removeCallbacks can cancel exactly the hide that
     * showControls posted.
     */
    public final Runnable hideControlsTask = () -> binding.controlsLayout.setVisibility(View.GONE);
    public ExoPlayer player;
    /** The timeshift URL that is playing; CatchUpPlayerListener restarts it. */
    public String currentMedia;
    /**
     * Reset to 0 for each new programme; nothing in this class increments it.
     */
    public int retryCount;
    /**
     * The day's programmes in the order received; that order defines what previous and next mean.
     */
    public List<CatchUpEpg> programmes;
    /**
     * Index in programmes of the playing programme; it changes only when a programme actually
     * starts.
     */
    public int position;
    public String streamId;
    /**
     * Supplies the server URL, username, password and user agent used for each new player.
     */
    public AppPreferences settings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PlayerControlsFullBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_catch_up_player, null, false);
        setContentView(binding.getRoot());
        AppUtils.configureWindow(this);
        settings = AppPreferences.getInstance();
        streamId = getIntent().getStringExtra("stream_id");
        // The extra must hold a JSON array of CatchUpEpg objects. The TypeToken tells Gson the
        // list's element type, which a plain List.class would lose.
        programmes = new Gson().fromJson(getIntent().getStringExtra("epg_model"), new TypeToken<List<CatchUpEpg>>() {}.getType());
        binding.prevButton.setOnClickListener(this);
        binding.rewindButton.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
        binding.forwardButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.settingsButton.setOnClickListener(this);
        binding.playerView.setOnClickListener(new ClickDispatcher(19, this));
        // Progress values set in showControls are therefore percentages: 30 s into a 120 s stream
        // gives 25.
        binding.progressBar.setMax(100);
        // Defaults to the first programme when no position extra is given.
        playProgramme(getIntent().getIntExtra("position", 0));
        // At this point the duration is still unknown, so only the controls and the 5 s hide are
        // set up.
        showControls();
    }

    /** Plays programme index of the day if it is in the archive; otherwise says so and keeps playing. */
    public final void playProgramme(int index) {
        // An out-of-range index returns quietly, so Previous on the first programme or Next on the
        // last does nothing.
        if (index < 0 || index >= programmes.size()) {
            return;
        }
        CatchUpEpg programme = programmes.get(index);
        // The check comes before any state changes, so a refused programme leaves the current one
        // playing and position unchanged.
        if (programme.getHas_archive() != 1) {
            Toast.makeText(this, "This program can not be play", Toast.LENGTH_SHORT).show();
            return;
        }
        position = index;
        // The URL is built from the saved account and this programme; it is stored so
        // CatchUpPlayerListener can reload it.
        currentMedia = StreamUtils.buildCatchUpUrl(settings.getServerUrl(), settings.getUsername(), settings.getPassword(), streamId, programme);
        // The title arrives Base64-encoded and is decoded only for display.
        binding.infoText.setText(AppUtils.decodeBase64(programme.getTitle()));
        // This method only turns the loading indicators on; it never hides them.
        binding.progressView.setVisibility(View.VISIBLE);
        binding.progressText.setVisibility(View.VISIBLE);
        // Reset here so retries counted for the earlier programme don't carry over to this one.
        retryCount = 0;
        // The old player must be released before the field is overwritten, or it would keep its
        // resources and keep playing.
        releasePlayer();
        startPlayer(currentMedia);
    }

    /**
     * Builds a new player for url and starts it loading. Call it only after releasePlayer, since
     * it replaces the player field without releasing the old instance.
     */
    public final void startPlayer(String url) {
        player = PlayerFactories.buildPlayer(this, settings.getUserAgent()).build();
        // The listener gets the activity itself, so it can read the public fields and restart
        // currentMedia.
        player.addListener(new CatchUpPlayerListener(this));
        // Passing true lets ExoPlayer manage audio focus, pausing when another app takes it.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true);
        // Playback starts by itself once preparation finishes, so the button shows the pause icon
        // from the start.
        player.setPlayWhenReady(true);
        binding.playButton.setImageResource(R.drawable.ic_pause);
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        // prepare must follow setMediaItem; without it the player never loads the stream.
        player.prepare();
    }

    public final void releasePlayer() {
        // Returns early when there is no player, so onDestroy can call it even if nothing was ever
        // started.
        if (player == null) {
            return;
        }
        player.release();
        player = null;
        // Detaches the view so it doesn't keep a reference to the released player.
        binding.playerView.setPlayer(null);
    }

    /** Shows the position and title and hides the controls again after 5 s; callers drop an earlier hide first. */
    public final void showControls() {
        binding.controlsLayout.setVisibility(View.VISIBLE);
        // Before the stream length is known, ExoPlayer reports a negative duration, so the times
        // and bar are left as they were.
        if (player != null && player.getDuration() > 0) {
            binding.currentTimeText.setText(AppUtils.formatDuration(player.getCurrentPosition(), false, false));
            binding.durationText.setText(AppUtils.formatDuration(player.getDuration(), false, false));
            binding.progressBar.setProgress(AppUtils.getPercentage(player.getCurrentPosition(), player.getDuration()));
        }
        handler.postDelayed(hideControlsTask, 5000L);
    }

    @Override
    public void onClick(View view) {
        // Cancels the pending hide so the 5 s timer restarts from this press instead of cutting
        // the controls off early.
        handler.removeCallbacks(hideControlsTask);
        if (view == binding.prevButton) {
            playProgramme(position - 1);
        } else if (view == binding.nextButton) {
            playProgramme(position + 1);
        } else if (view == binding.settingsButton) {
            // Toggles between fit and zoom. Any mode other than fit, zoom included, goes to fit.
            binding.playerView.setResizeMode(binding.playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT
                    ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else if (player != null) {
            if (view == binding.playButton) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
                // The icon shows what the next press does, as the film players' buttons do.
                binding.playButton.setImageResource(player.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play);
            } else {
                // Skips 10 s either way and never seeks before 0. At 6 s, rewind gives max(0,
                // -4000) = 0; at 60 s, forward gives 70 s.
                player.seekTo(Math.max(0L, player.getCurrentPosition() + (view == binding.rewindButton ? -10000L : 10000L)));
            }
        }
        // Posts a fresh hide; the old one was removed above, so only one hide is pending.
        showControls();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            // play() sets playWhenReady to true, so a programme the user had paused also starts
            // again when the activity returns.
            player.play();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removed so the hide task cannot run against the views after the activity is gone.
        handler.removeCallbacks(hideControlsTask);
        releasePlayer();
    }
}
