/*
 * Plays one movie full screen on a phone with ExoPlayer and gives on-screen controls for seeking,
 * volume, brightness, track choice, favourites and exit. onCreate reads the intent extras, looks
 * the movie up in the local database and builds its stream URL. It then either asks whether to
 * resume from the stored time or starts at zero. startPlayback builds a fresh player on each call.
 * One handler carries progressTask and hideControlsTask, and every manual seek removes
 * progressTask before posting it again, so only one copy waits at a time. releasePlayer, called
 * from onDestroy, saves watch progress before it tears the player down and detaches it from the
 * view.
 */
package com.telvodor.player.pages.movie;

import app.DialogListener;
import app.movie.ui.FavoriteCallback;
import app.movie.ui.MobilePlayerListener;
import app.movie.ui.TaskRunnable;
import app.movie.ui.VideoSizeListener;
import app.player.ClickDispatcher;
import app.player.DeferredAction;
import app.databinding.PlayerControlsBase;
import app.ui.dialog.ConfirmDialogFragment;
import app.ui.dialog.InfoDialogFragment;
import util.AppUtils;
import app.util.PlayerFactories;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.TrackSelectionDialogBuilder;
import com.telvodor.player.db.AppPreferences;
import com.telvodor.player.db.StreamUtils;
import app.database.AppDatabase;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo;
import listener.ActionListener;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import app.filter.BaseActivity;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.MovieModel;

/**
 * The activity is its own click and seek-bar listener, so onClick and onProgressChanged branch on
 * the view id of each control that onCreate wires to this.
 */
public class MovieMobilePlayerActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {


    /**
     * Created and shown only when the movie has a nonzero stored time.
     */
    public ConfirmDialogFragment resumeDialog;
    public ConfirmDialogFragment exitDialog;
    public int retryCount;
    /**
     * Starts at zero and goes back to zero at the end of every forward or rewind branch, so each
     * press moves by exactly 10 s, whether or not the seek happened.
     */
    public int seekOffset;
    /**
     * Set back to 10 by every showControls call.
     */
    public int controlsTimeout;
    /**
     * Replaced by a new instance on every showControls call; onDestroy and the forward, rewind and
     * position clicks remove it from the handler.
     */
    public DeferredAction hideControlsTask;
    public MovieModel movie;
    public String streamUrl = "";
    public String movieName = "";
    public String categoryName = "";
    /**
     * Final, so every saveWatchProgress call in releasePlayer passes this same value.
     */
    public final String playbackKey = "";
    public String streamId = "";
    /**
     * Position taken from the database row; a nonzero value sends onCreate down the resume-dialog
     * branch instead of starting playback.
     */
    public long savedTime;
    public InfoDialogFragment infoFragment;
    public String description;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * activity.
     */
    public final Handler handler = new Handler();
    public AudioManager audioManager;
    public int volume;
    /**
     * Used as the footer text of the info dialog.
     */
    public String resolution = "1920x1080";
    public ExoPlayer player;
    public PlayerControlsBase binding;
    public boolean isFavorite = false;
    public DataSource.Factory dataSourceFactory;
    public DefaultTrackSelector trackSelector;
    public TrackSelectionParameters trackParameters;
    /**
     * Posted 100 ms after each startPlayback and each manual seek, always after removing any
     * pending copy.
     */
    public final TaskRunnable progressTask = new TaskRunnable(1, this);
    public AppPreferences settings;

    /**
     * Playback only starts in this method when no position is stored; otherwise it waits for the
     * resume dialog.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by its numeric resource id, and this must happen before any
        // binding field below is touched.
        binding = DataBindingUtil.inflate(getLayoutInflater(), 2131623967, null, false);
        setContentView(binding.getRoot());
        AppUtils.configureWindow(this);
        settings = AppPreferences.getInstance();
        // Styling embedded in the subtitle track is ignored, so the colour and size from
        // preferences take effect.
        binding.playerView.getSubtitleView().setApplyEmbeddedStyles(false);
        // Color.parseColor throws IllegalArgumentException when a stored colour string can't be
        // parsed. The arguments are foreground, background, window colour, edge type, edge colour
        // and typeface.
        CaptionStyleCompat style = new CaptionStyleCompat(Color.parseColor(settings.getSubtitleColor()), Color.parseColor(settings.getSubtitleBackgroundColor()), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.TRANSPARENT, null);
        binding.playerView.getSubtitleView().setFixedTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, settings.getSubtitleSize());
        binding.playerView.getSubtitleView().setStyle(style);

        binding.progressBar.setMax(100);
        binding.progressBar.setOnSeekBarChangeListener(this);
        binding.rewindButton.setOnClickListener(this);
        binding.playPauseButton.setOnClickListener(this);
        binding.forwardButton.setOnClickListener(this);
        binding.icInfo.setOnClickListener(this);
        binding.subtitleTrackButton.setOnClickListener(this);
        binding.audioTrackButton.setOnClickListener(this);
        binding.icExitPlay.setOnClickListener(this);
        binding.icFitToScreen.setOnClickListener(this);
        binding.myToggleButton.setOnClickListener(this);
        binding.startPosition.setOnClickListener(this);
        // Taps on the video surface go through a ClickDispatcher, not through onClick below.
        binding.playerView.getVideoSurfaceView().setOnClickListener(new ClickDispatcher(1, this));

        // Initialize the audio progress bar listener
        binding.audioSeekBar.setOnSeekBarChangeListener(this);

        // Get the AudioManager
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The audio progress bar shows the volume as a percentage
        binding.audioSeekBar.setMax(100);

        // Get the current volume level of the media stream
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Get the maximum volume level of the media stream
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Set the progress of the audio progress bar to the current volume percentage
        int volumePercent = (int) ((volume / (float) maxVolume) * 100);
        // Example: volume 7 of a maximum 15 gives 7/15 × 100 = 46.67, which the int cast truncates
        // to 46.
        binding.audioSeekBar.setProgress(volumePercent);

        // Initialize the brightness control
        binding.brightnessControl.setMax(255); // Set the maximum brightness level

        // Get the current brightness level of the screen
        int brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);

        // Set the progress of the brightness control to the current brightness level
        binding.brightnessControl.setProgress(brightness);

        // Set the listener for the brightness control
        binding.brightnessControl.setOnSeekBarChangeListener(this);

        // getStringExtra returns null for a missing extra, which replaces the empty defaults of
        // these fields.
        description = getIntent().getStringExtra("description");
        movieName = getIntent().getStringExtra("name");
        categoryName = getIntent().getStringExtra("category_name");
        streamId = getIntent().getStringExtra("stream_id");

        // In M3U mode the lookup is always by name. Otherwise it is by stream id, falling back to
        // the name when the id is null or empty.
        if (settings.isM3u()) movie = AppDatabase.getInstance().getMovieByName(movieName);
        else if (streamId == null || streamId.isEmpty()) movie = AppDatabase.getInstance().getMovieByName(movieName);
        else movie = AppDatabase.getInstance().getMovieById(streamId);

        // The stored favourite flag sets the toggle tint: red for a favourite, white otherwise.
        isFavorite = movie.isIs_favorite();
        binding.titleText.setText(movieName);
        if (isFavorite) binding.myToggleButton.setColorFilter(getResources().getColor(R.color.red));
        else binding.myToggleButton.setColorFilter(getResources().getColor(R.color.white));

        // Built once here and reused by every player that startPlayback creates.
        dataSourceFactory = PlayerFactories.buildDataSourceFactory(this, settings.getUserAgent());
        // Text tracks are disabled when subtitles are off in settings. startPlayback applies these
        // parameters to both the track selector and the player.
        trackParameters = new TrackSelectionParameters.Builder(this)
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !settings.isSubtitleEnabled())
                .build();

        // In M3U mode the stored URL is used as is; otherwise the URL is assembled from the
        // server, the credentials, the stream id and the extension.
        if (settings.isM3u()) streamUrl = movie.getUrl();
        else streamUrl = StreamUtils.buildMovieUrl(settings.getServerUrl(), settings.getUsername(), settings.getPassword(), movie.getStream_id(), movie.getExtension());

        savedTime = movie.getTime();
        // No player is created on this branch; the dialog's listener is handed the URL captured
        // here.
        if (savedTime != 0L) {
            String url = streamUrl;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentByTag("fragment_resume");
            // A dialog restored under this tag (after a rotation) is removed and a new one shown, so two can
            // never be stacked.
            if (fragment != null) {
                fragmentTransaction.remove(fragment).commit();
            }
            resumeDialog = ConfirmDialogFragment.newInstance(MyApp.labels.getResume(), MyApp.labels.getResume_plyaback_from_ast_position(), MyApp.labels.getStr_yes(), MyApp.labels.getNo());
            resumeDialog.listener = new DialogListener(this, 2, url);
            resumeDialog.show(fragmentManager, "fragment_resume");
        } else {
            // Without a stored time, the controls are made visible, play starts at zero, and
            // showControls starts the controls task.
            binding.controlsLayout.setVisibility(View.VISIBLE);
            startPlayback(0L, streamUrl);
            showControls();
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /**
     * Back presses are consumed on key-down, so the back key does not reach the activity; the
     * key-up and all other keys still go to super.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * player is null until the first startPlayback, for example while the resume dialog is still
     * open, hence the checks here and in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) player.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) player.play();
    }

    /**
     * Any existing player is released first, so a second call never leaves two players decoding at
     * once.
     */
    public final void startPlayback(long startPosition, String playbackUrl) {
        if (player != null) {
            player.release();
        }
        // The content type is inferred from the URL, for example a path ending in .m3u8 maps to
        // the HLS MIME type. For progressive files the adaptive MIME lookup returns null, and the
        // player then detects the format itself.
        String mimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(Uri.parse(playbackUrl)));
        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(playbackUrl)).setMediaMetadata(new MediaMetadata.Builder().setTitle("title").build()).setMimeType(mimeType).build();
        // A new selector is made for each player because each ExoPlayer.Builder takes its own
        // instance.
        trackSelector = new DefaultTrackSelector(this);
        trackSelector.setParameters(trackParameters);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        DefaultDrmSessionManagerProvider extractorsFactory = new DefaultDrmSessionManagerProvider();
        // DRM licence requests use an HTTP data source with the same user agent as the media
        // requests.
        extractorsFactory.setDrmHttpDataSourceFactory(PlayerFactories.buildHttpDataSourceFactory(this, settings.getUserAgent()));
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this);
        mediaSourceFactory.setDataSourceFactory(dataSourceFactory);
        mediaSourceFactory.setDrmSessionManagerProvider(extractorsFactory);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setTrackSelector(trackSelector);

        playerBuilder.setRenderersFactory(PlayerFactories.buildRenderersFactory(this, true));
        player = playerBuilder.build();
        player.setTrackSelectionParameters(trackParameters);
        // EXACT makes seeks land on the requested millisecond rather than the nearest sync frame,
        // which is slower but matches the time shown in positionText.
        player.setSeekParameters(SeekParameters.EXACT);
        player.addListener(new MobilePlayerListener(this));
        player.addAnalyticsListener(new EventLogger());
        player.addAnalyticsListener(new VideoSizeListener(0, this));
        // Passing true lets the player handle audio focus, pausing when another app takes it.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true);
        player.setPlayWhenReady(true);
        binding.playerView.setPlayer(player);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();

        // The seek is issued after prepare; a start of zero or below plays from the beginning.
        if (startPosition > 0L) {
            player.seekTo(startPosition);
        }

        // Removing before posting keeps repeated startPlayback calls from stacking several pending
        // progress tasks.
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, 100L);
    }

    /**
     * Does nothing when no player exists, so it is harmless to call before playback starts or
     * after an earlier release.
     */
    public final void releasePlayer() {
        if (player == null) return;

        // Progress is kept only past the first 2 minutes and more than 1 minute before the end.
        // Example: 1,800,000 ms of 6,000,000 passes both tests and saves 30 percent; 5,950,000
        // fails the second test and resets the row to 0. An unknown duration (C.TIME_UNSET, a
        // large negative value) also fails the second test.
        if (player.getCurrentPosition() > 120000L && (player.getCurrentPosition() + 60000L) < player.getDuration()) {
            // The multiplication is done in long before dividing, so it neither overflows int nor
            // truncates to 0 percent.
            int time = (int) ((100L * player.getCurrentPosition()) / player.getDuration());
            AppDatabase.getInstance().saveWatchProgress(movie.getStream_id(), playbackKey, true, player.getCurrentPosition(), time, new FavoriteCallback(this, 0));
        } else {
            AppDatabase.getInstance().saveWatchProgress(movie.getStream_id(), playbackKey, false, 0L, 0, new FavoriteCallback(this, 1));
        }
        player.stop();
        player.release();
        // Nulling the field makes the null checks in the lifecycle and click handlers skip the
        // released player.
        player = null;
        binding.playerView.setPlayer(null);
    }

    // Helper methods for playback control

    // Resets the controls timeout and runs the controls task
    public final void showControls() {
        controlsTimeout = 10;
        // The task is run directly rather than posted. The previous instance is lost here, which
        // is why the forward and rewind branches remove it from the handler before calling this.
        hideControlsTask = new DeferredAction(5, this);
        hideControlsTask.run();
    }

    // Cancel the timer when the activity is destroyed
    @Override
    public final void onDestroy() {
        // Both tasks are removed before binding is nulled, so neither runs later against a null
        // binding.
        super.onDestroy();
        if (handler != null && progressTask != null)
            handler.removeCallbacks(progressTask);
        if (handler != null && hideControlsTask != null)
            handler.removeCallbacks(hideControlsTask);
        binding.playerView.onPause();
        // releasePlayer must run before binding is cleared because it detaches the player from
        // binding.playerView.
        releasePlayer();
        binding = null;
    }

    // Implement the onStartTrackingTouch and onStopTrackingTouch methods
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only the movie progress bar seeks here. progressTask is held off during the seek and posted
     * again afterwards, so it does not move the bar back mid-seek.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (player != null && seekBar.getId() == R.id.progress_bar) {
            handler.removeCallbacks(progressTask);
            // Convert the progress percentage to a position in milliseconds
            long duration = player.getDuration();
            int progress = AppUtils.percentToMillis(seekBar.getProgress(), duration);
            // Seek the media player to that position
            player.seekTo(progress);
            // Update the current time display to match the progress bar position
            binding.positionText.setText(AppUtils.formatDuration(progress, false, false));
            handler.postDelayed(progressTask, 100L);
        }
    }

    /**
     * Only user drags seek; progress set from code with fromUser false is ignored, which stops
     * programmatic bar updates from causing seeks.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.progress_bar) {
            if (player != null && fromUser) {
                handler.removeCallbacks(progressTask);
                // Keep the progress bar at the chosen position
                seekBar.setProgress(progress);
                long duration = player.getDuration();
                // Example: progress 25 of a 7,200,000 ms duration gives 25 × 7,200,000 / 100 =
                // 1,800,000 ms. The product is a long because duration is long.
                int position = (int) ((progress * duration) / 100);
                // Seek the media player to that position
                player.seekTo(position);
                // Update the current time display to match the progress bar position
                binding.positionText.setText(AppUtils.formatDuration(position, false, false));
                handler.postDelayed(progressTask, 100L);
            }
        } else if (seekBar.getId() == R.id.audio_seek_bar) {
            // Set the media stream volume from the progress percentage
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
        } else if (seekBar.getId() == R.id.brightness_control) {
            // Change the brightness by the progress value
            Window mywindow = getWindow();
            WindowManager.LayoutParams lp = mywindow.getAttributes();
            // Only this window's brightness changes; the system setting read in onCreate is left
            // as it was. Example: 128 / 255 ≈ 0.50.
            lp.screenBrightness = progress / 255.0f;
            mywindow.setAttributes(lp);

        }
    }

    /**
     * One handler serves every control, branching on the view id.
     */
    @Override
    public void onClick(View v) {
        //Add & Remove Favorite
        if (v.getId() == R.id.myToggleButton) {
            // Favourites are refused when the category name contains any of these substrings. The
            // match ignores case.
            categoryName = categoryName.toLowerCase();
            // The lower-cased name is written back to the field, so the check is case-insensitive
            // from the first tap onward.
            if (!categoryName.contains("xxx") && !categoryName.contains("porn") && !categoryName.contains("adult")) {
                // The flag and the tint flip at once, before the database call reports back.
                if (isFavorite) {
                    isFavorite = false;
                    binding.myToggleButton.setColorFilter(getResources().getColor(R.color.white));
                    AppDatabase.getInstance().setFavorite(movie.getName(), false, new FavoriteCallback(this, 2));
                } else {
                    isFavorite = true;
                    binding.myToggleButton.setColorFilter(getResources().getColor(R.color.red));
                    AppDatabase.getInstance().setFavorite(movie.getName(), true, new FavoriteCallback(this, 3));
                }
            }  else {
                Toast.makeText(this, MyApp.labels.getCant_add_this_movie(), Toast.LENGTH_SHORT).show();
            }
        }
        //Forward
        else if (v.getId() == R.id.forwardButton) {
            // Forward 10 seconds
            handler.removeCallbacks(hideControlsTask);
            showControls();
            if (player != null) {
                long duration = player.getDuration();
                // The duration is C.TIME_UNSET until the media is prepared, so the seek is refused
                // while loading.
                if (duration == C.TIME_UNSET) {
                    Toast.makeText(getApplicationContext(), "Loading... Please wait.", Toast.LENGTH_LONG).show();

                } else if (!player.isCurrentMediaItemSeekable()) {
                    Toast.makeText(getApplicationContext(), "This video cannot be rewound or forwarded.", Toast.LENGTH_LONG).show();

                } else {
                    long currentPosition = player.getCurrentPosition();
                    seekOffset += 10;
                    long newPosition = currentPosition + seekOffset * 1000L;
                    // A jump that would land within 2 s of the end is skipped. Example: at 60,000
                    // of 100,000 ms it seeks to 70,000; at 90,000 the target of 100,000 is not
                    // below 98,000, so nothing happens.
                    if (newPosition < duration - 2000L)  {
                        player.seekTo(newPosition);
                    }
                    seekOffset = 0;
                    handler.removeCallbacks(progressTask);
                    handler.postDelayed(progressTask, 100L);
                }
            }
        }
        //RewindButton
        else if (v.getId() == R.id.rewindButton) {
            // Rewind 10 seconds
            handler.removeCallbacks(hideControlsTask);
            showControls();
            if (player != null) {
                if (player.getDuration() == C.TIME_UNSET) {
                    Toast.makeText(getApplicationContext(), "Loading... Please wait.", Toast.LENGTH_LONG).show();

                } else if (!player.isCurrentMediaItemSeekable()) {
                    Toast.makeText(getApplicationContext(), "This video cannot be rewound or forwarded.", Toast.LENGTH_LONG).show();

                } else {
                    long currentPosition = player.getCurrentPosition();
                    seekOffset += 10;
                    long newPosition = currentPosition - seekOffset * 1000L;
                    // Targets before the start are clamped to 1 ms. Example: at 4,000 ms the
                    // target is −6,000, so the player seeks to 1.
                    if (newPosition < 0) {
                        player.seekTo(1L);
                    } else {
                        player.seekTo(newPosition);
                    }
                    seekOffset = 0;

                    handler.removeCallbacks(progressTask);
                    handler.postDelayed(progressTask, 100L);
                }
            }
        }
        //Play or Pause
        else if (v.getId() == R.id.playPauseButton) {
            if (player != null) {
                // playWhenReady is toggled rather than calling pause or play, and the icon is set
                // to the action the next tap will perform.
                if (player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                    binding.playPauseButton.setImageResource(R.drawable.ic_play_petite);
                } else {
                    player.setPlayWhenReady(true);
                    binding.playPauseButton.setImageResource(R.drawable.ic_pause_petite);
                }
            }
        }
        //Audio Track
        else if (v.getId() == R.id.audioTrackButton) {
            if (trackSelector != null) {
                MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    int rendererIndex = -1;
                    // Iterate through the renderer types to find the audio renderer
                    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                        // The first audio renderer with at least one track group is used; a
                        // renderer with no groups is passed over.
                        if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_AUDIO && mappedTrackInfo.getTrackGroups(i).length > 0) {
                            rendererIndex = i;
                            break;
                        }
                    }
                    if (rendererIndex == -1) {
                        Toast.makeText(getApplicationContext(), MyApp.labels.getNo_audio(), Toast.LENGTH_LONG).show();
                        return;
                    }

                    int trackType = C.TRACK_TYPE_AUDIO;
                    // The disable option is offered only when getRendererSupport returns 0 for the
                    // chosen renderer.
                    boolean disableParameter = mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO ||
                            (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_AUDIO && mappedTrackInfo.getRendererSupport(rendererIndex) == 0);
                    TrackSelectionDialogBuilder trackDialogBuilder = new TrackSelectionDialogBuilder(this, MyApp.labels.getAudio_track(), player, trackType);
                    trackDialogBuilder.setShowDisableOption(disableParameter);
                    trackDialogBuilder.setAllowAdaptiveSelections(true);
                    trackDialogBuilder.setTheme(R.style.ComplexDialogTheme);
                    trackDialogBuilder.build().show();
                } else {
                    Toast.makeText(getApplicationContext(), MyApp.labels.getNo_audio(), Toast.LENGTH_LONG).show();
                }
            }
        }
        //Subtitles
        else if (v.getId() == R.id.subtitleTrackButton) {
            if (trackSelector != null) {
                MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (mappedTrackInfo != null) {
                    int rendererIndex = -1;
                    // Iterate through the renderer types to find the text renderer
                    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                        // Unlike the audio search, the first text renderer is taken even if it has
                        // no track groups.
                        if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                            rendererIndex = i;
                            break;
                        }
                    }

                    if (rendererIndex == -1) {
                        Toast.makeText(getApplicationContext(), MyApp.labels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                        return;
                    }

                    int trackType = C.TRACK_TYPE_TEXT;
                    boolean disableParameter = mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO ||
                            (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT && mappedTrackInfo.getRendererSupport(rendererIndex) == 0);
                    TrackSelectionDialogBuilder trackDialogBuilder = new TrackSelectionDialogBuilder(this, MyApp.labels.getSubtitle(), player, trackType);
                    trackDialogBuilder.setShowDisableOption(disableParameter);
                    trackDialogBuilder.setAllowAdaptiveSelections(true);
                    trackDialogBuilder.setTheme(R.style.ComplexDialogTheme);
                    trackDialogBuilder.build().show();
                } else {
                    Toast.makeText(getApplicationContext(), MyApp.labels.getNo_subtitle(), Toast.LENGTH_LONG).show();
                }
            }
        } 
        //Resize
        else if (v.getId() == R.id.ic_fit_to_screen) {
            if (player != null) {
                // Resize only toggles while playWhenReady is true; taps while paused are ignored.
                if (player.getPlayWhenReady()) {
                    // Toggle between resize mode 3 (fill) and 0 (fit)
                    if (binding.playerView.getResizeMode() == 3) {
                        binding.playerView.setResizeMode(0);
                    } else {
                        binding.playerView.setResizeMode(3);
                    }
                }
            }

        }
        //Info
        else if (v.getId() == R.id.ic_info) {
            // A tap while the dialog is showing closes it.
            if (infoFragment != null && infoFragment.isAdded()) {
                infoFragment.dismiss();
            } else {
                String movieData = movieName;
                String desc = description;
                String movieIcon = movie.getStreamIcon();
                String res = resolution;
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment fragment = fragmentManager.findFragmentByTag("fragment_info");
                // If a fragment restored under the tag exists, the tap only removes it, and a
                // second tap is needed to show a new dialog.
                if (fragment != null) {
                    fragmentTransaction.remove(fragment).commit();
                } else {
                    // The fields are set directly on the fragment before show, so the dialog reads
                    // them when it builds its view.
                    InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                    infoDialogFragment.heading = movieData;
                    infoDialogFragment.subtitle = desc;
                    infoDialogFragment.imageUrl = movieIcon;
                    infoDialogFragment.footer = res;
                    infoFragment = infoDialogFragment;
                    infoFragment.show(fragmentManager, "fragment_info");
                }
            }
        }
        //Exit
        else if (v.getId() == R.id.ic_exit_play) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentByTag("fragment_exit");
            // As with the info dialog, a leftover fragment under this tag is removed on one tap
            // and a fresh dialog shown on the next.
            if (fragment != null) {
                fragmentTransaction.remove(fragment).commit();
            } else {
                exitDialog = ConfirmDialogFragment.newInstance(MyApp.labels.getStop_playback(), MyApp.labels.getPlayback_description(), MyApp.labels.getStr_yes(), MyApp.labels.getNo());
                exitDialog.listener = new ActionListener(3, this);
                exitDialog.show(fragmentManager, "fragment_exit");
            }
        }
        //Position
        else if (v.getId() == R.id.start_position) {
            // Hides the controls at once and cancels the pending hide task, so it can't act on the
            // layout again; nothing happens when the controls are already hidden.
            if (binding.controlsLayout.getVisibility() == View.VISIBLE) {
                handler.removeCallbacks(hideControlsTask);
                binding.controlsLayout.setVisibility(View.GONE);
            }
        }
    }

}
