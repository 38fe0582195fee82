/*
 * Plays one movie full screen on a TV, with its own overlay in place of the player's controller.
 * onCreate looks the movie up and builds its stream URL. It then either calls playVideo at once or
 * leaves the start to the resume dialog's listener. playVideo builds a fresh ExoPlayer every time,
 * and releasePlayer saves the progress and frees the player on destroy. Every button and key press
 * calls updateControls, which works with the hide tasks on the shared main-thread handler to keep
 * the controls up. The fields are public so the listener, task and callback objects handed this
 * activity can read and set them.
 */
package com.telvodor.player.pages.movie;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import app.DialogListener;
import app.database.AppDatabase;
import app.databinding.PlayerOverlayBindingBase;
import app.filter.BaseActivity;
import app.movie.ui.MoviePlaybackListener;
import app.movie.ui.OverlayHideRunnable;
import app.movie.ui.PlayerSettingsCallback;
import app.movie.ui.TaskRunnable;
import app.movie.ui.VideoSizeListener;
import app.ui.dialog.ConfirmDialogFragment;
import app.ui.dialog.InfoDialogFragment;
import app.util.PlayerFactories;
import util.AppUtils;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.db.StreamUtils;
import com.telvodor.player.models.MovieModel;

/**
 * The TV movie player (extras name, stream_id, description, category_name). A saved position is
 * offered first (fragment_resume). The D-pad shows the controls: center plays or pauses, left and
 * right seek 10 s, menu steps through the aspect ratios; the control row has the track dialogs,
 * the info dialog and the favourite. The position is kept when the player is released.
 */
public class MoviePlayerActivity extends BaseActivity implements View.OnClickListener {

    public PlayerOverlayBindingBase binding;
    public AppPreferences settings;
    /**
     * All timed overlay and progress tasks go through this one handler, so onDestroy can drop them
     * all with one call.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public MovieModel movie;
    public String currentMedia = "";
    public String categoryName = "";
    public String description = "";
    public final String playbackKey = "";
    public long savedTime;
    public ConfirmDialogFragment resumeDialog;
    public InfoDialogFragment infoFragment;
    /**
     * Shown as the info dialog's footer; this default stands until something sets the field.
     */
    public String resolution = "1920x1080";
    public boolean isFavorite;
    public int retryCount;
    public int aspectRatioIndex;
    /**
     * updateControls sets controlsCountdown back to 5.
     */
    public int controlsCountdown;
    public int titleCountdown;
    /**
     * updateControls replaces this task each time it restarts the countdown.
     */
    public OverlayHideRunnable hideControlsTask = new OverlayHideRunnable(this, 0);
    public OverlayHideRunnable hideTitleTask = new OverlayHideRunnable(this, 1);
    public final TaskRunnable progressTask = new TaskRunnable(2, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_movie_player, null, false);
        setContentView(binding.getRoot());
        AppUtils.configureWindow(this);
        settings = AppPreferences.getInstance();
        // The player's own controller is off; the overlay in controlsLayout takes its place,
        // driven by keys and clicks.
        binding.videoView.setUseController(false);
        // Embedded subtitle styles are ignored, so the size and colours from settings apply to
        // every text track.
        binding.videoView.getSubtitleView().setApplyEmbeddedStyles(false);
        binding.videoView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, settings.getSubtitleSize());
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        binding.videoView.getSubtitleView().setStyle(new CaptionStyleCompat(Color.parseColor(settings.getSubtitleColor()),
                Color.parseColor(settings.getSubtitleBackgroundColor()), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT, null));
        for (View button : new View[]{binding.rewindButton, binding.playButton, binding.playerPause, binding.forwardButton, binding.previousButton,
                binding.subtitleButton, binding.audioButton, binding.fullscreenButton, binding.settingsButton, binding.nextButton}) {
            button.setOnClickListener(this);
        }
        String name = getIntent().getStringExtra("name");
        String streamId = getIntent().getStringExtra("stream_id");
        categoryName = getIntent().getStringExtra("category_name");
        description = getIntent().getStringExtra("description");
        // In M3U mode, or when the intent has no stream_id, the movie is found by name; otherwise
        // it is found by stream id.
        movie = settings.isM3u() || streamId == null || streamId.isEmpty()
                ? AppDatabase.getInstance().getMovieByName(name) : AppDatabase.getInstance().getMovieById(streamId);
        isFavorite = movie.isIs_favorite();
        binding.titleText.setText(movie.getName());
        // In M3U mode the stored URL plays as it is; otherwise the URL is built from the server,
        // the credentials, the stream id and the extension.
        String url = settings.isM3u() ? movie.getUrl()
                : StreamUtils.buildMovieUrl(settings.getServerUrl(), settings.getUsername(), settings.getPassword(), movie.getStream_id(), movie.getExtension());
        savedTime = movie.getTime();
        // A saved time of 0 means there is nothing to resume, so playback starts at once.
        if (savedTime != 0L) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment existing = fragmentManager.findFragmentByTag("fragment_resume");
            // A dialog restored under this tag (after a rotation) has lost its listener: a new one replaces it.
            if (existing != null) {
                fragmentManager.beginTransaction().remove(existing).commit();
            }
            resumeDialog = ConfirmDialogFragment.newInstance(MyApp.labels.getResume(), MyApp.labels.getResume_plyaback_from_ast_position(), MyApp.labels.getStr_yes(), MyApp.labels.getNo());
            // Nothing is played on this path; the listener is given url and starts playback once
            // the dialog is answered.
            resumeDialog.listener = new DialogListener(this, 3, url);
            resumeDialog.show(fragmentManager, "fragment_resume");
        } else {
            playVideo(0L, url);
            // Shows the overlay for its first 5 s.
            updateControls();
        }
    }

    /** Plays url from position (ms) on a new player. */
    public void playVideo(long position, String url) {
        // Any previous player is released first, so only one player is ever held.
        if (player != null) {
            player.release();
        }
        currentMedia = url;
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingText.setVisibility(View.VISIBLE);
        // Text tracks are disabled unless subtitles are on in settings; the same parameters go to
        // the selector and to the player so the two agree.
        TrackSelectionParameters parameters = new TrackSelectionParameters.Builder(this)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !settings.isSubtitleEnabled()).build();
        trackSelector = new DefaultTrackSelector(this);
        trackSelector.setParameters(parameters);
        player = PlayerFactories.buildPlayer(this, settings.getUserAgent()).setTrackSelector(trackSelector).build();
        player.setTrackSelectionParameters(parameters);
        player.addListener(new MoviePlaybackListener(this));
        player.addAnalyticsListener(new VideoSizeListener(1, this));
        player.setAudioAttributes(AudioAttributes.DEFAULT, true);
        binding.videoView.setPlayer(player);
        Uri uri = Uri.parse(url);
        // The content type is inferred from the URI, so a .m3u8 address gets the HLS type; with no
        // adaptive match the hint is null and the player detects the format itself.
        player.setMediaItem(new MediaItem.Builder().setUri(uri).setMimeType(Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri))).build());
        player.prepare();
        // The player seeks only for a positive start, so 0 plays from the beginning.
        if (position > 0L) {
            player.seekTo(position);
        }
        player.play();
        // Removing the task first keeps a single progress task queued when playVideo runs again.
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, 100L);
    }

    /**
     * Keeps the position when past the first two minutes and more than one before the end (else
     * forgets it), then releases the player.
     */
    public void releasePlayer() {
        if (player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // For example, 300000 ms of a 1200000 ms film is saved as resumable with 25 percent;
        // otherwise the entry is saved as not resumable with 0 ms and 0 percent.
        if (AppPreferences.isResumable(position, duration)) {
            AppDatabase.getInstance().saveWatchProgress(movie.getStream_id(), playbackKey, true, position, (int) (100L * position / duration), new PlayerSettingsCallback(this, 0));
        } else {
            AppDatabase.getInstance().saveWatchProgress(movie.getStream_id(), playbackKey, false, 0L, 0, new PlayerSettingsCallback(this, 1));
        }
        player.stop();
        player.release();
        // The field is cleared so a later releasePlayer call and the null checks elsewhere see no
        // player.
        player = null;
        binding.videoView.setPlayer(null);
    }

    /** Shows the controls for 5 s more. */
    public void updateControls() {
        binding.controlsLayout.setVisibility(View.VISIBLE);
        // Any queued hide task is dropped, and a new task run at once starts the countdown from 5
        // again, so every press keeps the controls up for another 5 s.
        handler.removeCallbacks(hideControlsTask);
        controlsCountdown = 5;
        hideControlsTask = new OverlayHideRunnable(this, 0);
        hideControlsTask.run();
    }

    private void seekBy(long offset) {
        // The player seeks only when the duration is known and the item is seekable, and the
        // target stays between 1 ms and 2 s before the end. At 5000 ms, -10000 gives 1. In a
        // 600000 ms film at 595000, +10000 gives 598000.
        if (player != null && player.getDuration() != C.TIME_UNSET && player.isCurrentMediaItemSeekable()) {
            player.seekTo(Math.max(1L, Math.min(player.getCurrentPosition() + offset, player.getDuration() - 2000L)));
        }
    }

    private void showTracks(int trackType, String title) {
        // With no player or no mapped track info there is nothing to choose, so a toast names what
        // is missing: the no-audio text for audio, the no-subtitle text for any other type.
        if (player == null || trackSelector.getCurrentMappedTrackInfo() == null) {
            Toast.makeText(this, trackType == C.TRACK_TYPE_AUDIO ? MyApp.labels.getNo_audio() : MyApp.labels.getNo_subtitle(), Toast.LENGTH_SHORT).show();
            return;
        }
        TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(this, title, player, trackType);
        // The dialog also offers to turn the track type off and allows adaptive choices; because
        // it is built with player, it applies the pick to the player itself.
        builder.setShowDisableOption(true);
        builder.setAllowAdaptiveSelections(true);
        builder.setTheme(R.style.ComplexDialogTheme);
        builder.build().show();
    }

    @Override
    public void onClick(View view) {
        // Every click first keeps the controls up for another 5 s.
        updateControls();
        if (view == binding.rewindButton) {
            seekBy(-10000L);
        } else if (view == binding.forwardButton) {
            seekBy(10000L);
        } else if (view == binding.playButton && player != null) {
            player.play();
        } else if (view == binding.playerPause && player != null) {
            player.pause();
        } else if (view == binding.audioButton) {
            showTracks(C.TRACK_TYPE_AUDIO, MyApp.labels.getAudio_track());
        } else if (view == binding.subtitleButton) {
            showTracks(C.TRACK_TYPE_TEXT, MyApp.labels.getSubtitle());
        } else if (view == binding.fullscreenButton) {
            // fullscreenButton steps to the next aspect ratio and wraps around: with 5 ratios,
            // index 4 goes to 0.
            new PlayerSettingsCallback(this, 0).onAspectRatioSelected((aspectRatioIndex + 1) % AppUtils.getAspectRatios().size());
        } else if (view == binding.previousButton) {
            // The same names that movie info refuses cannot become favourites here either.
            String category = categoryName == null ? "" : categoryName.toLowerCase();
            // Lower-casing first lets a category named "Adult Movies" match "adult".
            if (category.contains("xxx") || category.contains("porn") || category.contains("adult")) {
                Toast.makeText(this, MyApp.labels.getCant_add_this_movie(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The flag flips before the write; the callback then reloads the favourite list into
            // settings.
            isFavorite = !isFavorite;
            AppDatabase.getInstance().setFavorite(movie.getName(), isFavorite, () -> settings.setFavorites(AppDatabase.getInstance().getFavoriteMovies()));
            Toast.makeText(this, isFavorite ? MyApp.labels.getMovie_is_added_to_fav() : MyApp.labels.getMovie_is_removed_from_fav(), Toast.LENGTH_SHORT).show();
        } else if (view == binding.settingsButton) {
            // A second press while the info dialog is shown closes it instead of opening another.
            if (infoFragment != null && infoFragment.isAdded()) {
                infoFragment.dismiss();
            } else {
                infoFragment = new InfoDialogFragment();
                infoFragment.heading = movie.getName();
                infoFragment.subtitle = description;
                infoFragment.imageUrl = movie.getStreamIcon();
                infoFragment.footer = resolution;
                infoFragment.show(getSupportFragmentManager(), "fragment_info");
            }
        } else if (view == binding.nextButton) {
            // nextButton leaves the player, and onDestroy then saves the position.
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Menu cycles the aspect ratio whether or not the controls are shown, and the event is
        // consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            new PlayerSettingsCallback(this, 0).onAspectRatioSelected((aspectRatioIndex + 1) % AppUtils.getAspectRatios().size());
            return true;
        }
        // While the controls are hidden, keys act on playback directly instead of moving focus.
        if (event.getAction() == KeyEvent.ACTION_DOWN && binding.controlsLayout.getVisibility() != View.VISIBLE) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (player != null) {
                        player.setPlayWhenReady(!player.getPlayWhenReady());
                    }
                    updateControls();
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    seekBy(-10000L);
                    updateControls();
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    seekBy(10000L);
                    updateControls();
                    return true;
                // Back is not consumed here, so super handles it and the activity can close.
                case KeyEvent.KEYCODE_BACK:
                    break;
                // Any other key only brings the controls up; it is consumed so it does not also
                // act on a focused button.
                default:
                    updateControls();
                    return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            updateControls();
        }
        return super.dispatchKeyEvent(event);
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
        // Queued tasks are dropped before the player is released, so none of them runs after the
        // release.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
    }
}
