/*
 * Sets up a touch-driven live TV player screen. initViews points the base fragment's view fields
 * at the info layout, seeds the volume and brightness seek bars from the system, and routes clicks
 * from the control icons and the video surface to this fragment. onClick dispatches by view id to
 * channel switching, favorites, locking, resizing, play/pause and search. onProgressChanged turns
 * user seek-bar moves into stream volume or window brightness. handleKey consumes no keys, and
 * onFullscreenChanged does nothing.
 */
package app.livetv;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.media3.common.Player;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.telvodor.player.R;
import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.EPGChannel;
import com.telvodor.player.pages.MainActivity;

import app.filter.CategoryFilter;

import app.databinding.LiveInfoBaseBinding;
import app.databinding.LiveInfoMobileBinding;

import app.player.ClickDispatcher;

public final class PlayerControlsFragment extends LiveTvBaseFragment
        implements SeekBar.OnSeekBarChangeListener {

    /**
     * Controls layout included in the info layout; it is released in onDestroyView so the
     * destroyed views are not held.
     */
    public LiveInfoMobileBinding binding3;
    public AudioManager audioManager;
    /**
     * Music stream volume captured once in initViews, as a 0 to 100 percentage and as the raw
     * index in currentVolume. Neither value changes when the seek bar moves.
     */
    public int volumePercent;
    public int currentVolume;

    @Override
    public void onDestroyView() {
        binding3 = null;
        super.onDestroyView();
    }

    @Override
    public boolean handleKey(KeyEvent event) {
        // Always false, so every key falls through to the host's own handling.
        return false;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return LiveInfoBaseBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        LiveInfoBaseBinding binder = (LiveInfoBaseBinding) binding;
        
        categoryGrid = binder.categoryGrid;
        channelGrid  = binder.channelGrid;
        epgList      = binder.epgList;
        menuButton = binder.menuButton;
        epgButton = binder.epgButton;
        favoriteButton = binder.favoriteButton;
        lockButton = binder.lockButton;
        playerView = binder.playerView;
        categorySearch = binder.categorySearch;
        channelSearch = binder.channelSearch;
        titleText = binder.titleText;
        currentLogo = binder.currentLogo;
        loadingView = binder.loadingView;
        playerContainer = binder.playerContainer;
        scrollTextView = binder.scrollTextView;
        favoriteBadge = binder.favoriteBadge;
        rootLayout = binder.rootLayout;

        binder.liveTvTitle.setText(MyApp.labels.getLive_tv());

        controlsOverlay = binder.getRoot().findViewById(R.id.controlsOverlay);

        // Inicialização das views de controle
        binding3 = binder.controls;

        currentTimeText = binding3.currentTimeText;
        currentTitleText = binding3.currentTitleText;
        nextTimeText = binding3.nextTimeText;
        nextTitleText = binding3.nextTitleText;
        groupNameText = binding3.groupNameText;
        channelNameText = binding3.channelNameText;
        extraText = binding3.extraText;
        channelLogo = binding3.channelLogo;
        lockIcon = binding3.lockIcon;

        progressBar = binding3.progressBar;
        // The progress bar is put on a 0 to 100 scale.
        progressBar.setMax(100);

        favoriteIcon = binding3.favoriteIcon;


        // Requires getActivity() to be non-null, so initViews must run while the fragment is
        // attached.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        int streamType = AudioManager.STREAM_MUSIC;
        currentVolume = audioManager.getStreamVolume(streamType);
        int maxVolume = audioManager.getStreamMaxVolume(streamType);
        // Converter para porcentagem
        volumePercent = (int) ((currentVolume / (float) maxVolume) * 100);

        binding3.volumeSeekBar.setOnSeekBarChangeListener(this);
        binding3.volumeSeekBar.setMax(100);
        binding3.volumeSeekBar.setProgress(volumePercent);

        binding3.brightnessSeekBar.setOnSeekBarChangeListener(this);
        // The brightness bar uses the system's 0 to 255 brightness range directly. getInt returns
        // the default 0 when the setting is absent.
        binding3.brightnessSeekBar.setMax(255);
        int brightness = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS ,0);
        binding3.brightnessSeekBar.setProgress(brightness);

        binding3.lockIcon.setOnClickListener(this);
        binding3.epgButton.setOnClickListener(this);
        binding3.searchIcon.setOnClickListener(this);
        favoriteIcon.setOnClickListener(this);
        binding3.scaleButton.setOnClickListener(this);
        binding3.fullscreenButton.setOnClickListener(this);
        binding3.nextChannelButton.setOnClickListener(this);
        binding3.playPauseIcon.setOnClickListener(this);
        binding3.previousChannelButton.setOnClickListener(this);
        binding3.clickableArea.setOnClickListener(this);
        // Taps on the video surface go through a ClickDispatcher that is given this fragment,
        // rather than being handled by onClick directly.
        playerView.getVideoSurfaceView().setOnClickListener(new ClickDispatcher(20,this));

    }

    /**
     * No-op: this layout has no info and controls rows to swap.
     */
    @Override
    public void onFullscreenChanged(boolean isFullscreen) {

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.fullscreenButton){
            // On this screen the fullscreen button always exits fullscreen.
            setFullscreen(false);
        }
        else if(v.getId() == R.id.epgButton || v.getId() == R.id.mobileEpgButton){
            openEpgFragment();
        }
        else if(v.getId() == R.id.favoriteButton || v.getId() == R.id.mobileFavoriteButton){
            // Unlike the grid screen, both favorite buttons here target currentChannel at
            // channelPos.
            EPGChannel channel = currentChannel;
            if (channel != null) {  toggleFavorite(channel, channelPos);
                updateFavoriteState(!currentChannel.is_favorite());

                if (currentChannel.is_favorite())
                    Toast.makeText(getContext(), MyApp.labels.getChannel_removed_from_fav(), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getContext(), MyApp.labels.getChannel_added_to_fav(), Toast.LENGTH_SHORT).show();

            }
        }
        else if(v.getId() == R.id.nextChannelButton){
            nextChannel();
        }
        else if(v.getId() == R.id.previousChannelButton){
            previousChannel();
        }
        else if(v.getId() == R.id.scaleButton){
            Player player = this.player;
            // The resize toggle is ignored when there is no player or playback is paused.
            // Otherwise FILL becomes FIT and any other mode becomes FILL.
            if (player == null || !player.getPlayWhenReady()) return;
            if (playerView.getResizeMode()== AspectRatioFrameLayout.RESIZE_MODE_FILL){
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }
            else {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            }
        }
        else if(v.getId() == R.id.searchIcon){
            controlsOverlay.setVisibility(View.GONE);
            openSearchDialog();
        }
        else if (v.getId() == R.id.playPauseIcon ) {
            Player player = this.player;
            if (player != null) {
                // The icon is set to ic_play after pausing and ic_pause after resuming, so it
                // matches the action the next tap will take.
                if (player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                    binding3.playPauseIcon.setImageResource(R.drawable.ic_play);
                } else {
                    player.setPlayWhenReady(true);
                    binding3.playPauseIcon.setImageResource(R.drawable.ic_pause);
                }
            }
        }
        else if (v.getId() == R.id.clickableArea ) {
            if (controlsOverlay.getVisibility() == View.VISIBLE) {
                // Cancelling hideTask before hiding leaves no pending hide callback queued for an
                // overlay that is already gone.
                handler.removeCallbacks(hideTask);
                controlsOverlay.setVisibility(View.GONE);
            }
        }
        else if(v.getId() == R.id.searchCategoryBtn){
            enableSearchFocus();
            categorySearch.requestFocus();
        }
        else if(v.getId() == R.id.searchBtn){
            enableSearchFocus();
            channelSearch.requestFocus();
        }
        else if(v.getId() == R.id.lockIcon || v.getId() == R.id.lockButton){
            EPGChannel channel = currentChannel;
            if (channel != null) {

                if (CategoryFilter.isBlocked(prefs, channel.getCategory_id(),channel.getCategory_name())) {
                    Toast.makeText(getContext(), MyApp.labels.getChannel_locked_default(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (channel.is_locked()) {
                    showChannelLockDialog(channel,channelPos,4);
                }
                else {
                    toggleLock(channel, channelPos);
                    updateLockState(!currentChannel.is_locked());

                    if (currentChannel.is_locked())
                        Toast.makeText(getContext(), MyApp.labels.getChannel_unlocked(), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getContext(), MyApp.labels.getChannel_locked(), Toast.LENGTH_SHORT).show();
                }

            }
        }
        else if(v.getId() == R.id.backButton){
            MainActivity activity = (MainActivity) listener;
            activity.navigateTo("home");
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags take effect. The setProgress calls in initViews report fromUser as
        // false, so seeding the bars writes nothing back.
        if (fromUser) {
            if (seekBar.getId() == R.id.volumeSeekBar) {
                int streamType = AudioManager.STREAM_MUSIC;
                int maxVolume = audioManager.getStreamMaxVolume(streamType);

                // Converter para o valor real
                int volume = (maxVolume * progress) / 100;

                audioManager.setStreamVolume(streamType, volume, 0);
            }
            else if (seekBar.getId() == R.id.brightnessSeekBar) {
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Changes only this window's brightness, not the system setting. For example, 128
                // gives about 0.50f.
                lp.screenBrightness = progress / 255f;  // 0.0f (mínimo) → 1.0f (máximo)
                window.setAttributes(lp);
            }

        }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}

    /**
     * Same as in the overlay fragment. The searchCategoryBtn and searchBtn clicks call it before
     * requestFocus.
     */
    public void enableSearchFocus() {
        channelSearch.setFocusable(true);
        channelSearch.setFocusableInTouchMode(true);
        channelSearch.setClickable(true);
        categorySearch.setFocusable(true);
        categorySearch.setFocusableInTouchMode(true);
        categorySearch.setClickable(true);

    }

}
