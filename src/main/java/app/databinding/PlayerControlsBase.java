/*
 * Declares the 18 player views a player binding supplies, plus 13 alias fields that hold
 * references to 12 of them; elapsedTimeText gets two aliases. The constructor stores each argument
 * once and then copies it into its aliases, so a source field and its aliases name one view.
 * Nothing here reads or changes view state; it only keeps references that callers use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

public abstract class PlayerControlsBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final AppCompatSeekBar seekBar;
    public final ImageButton playButton;
    public final ImageButton pauseButton;
    public final ImageButton rewindButton;
    public final ImageButton forwardButton;
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final ImageButton settingsButton;
    public final ImageButton fullscreenButton;
    public final ImageButton closeButton;
    public final ConstraintLayout controlsLayout;
    public final PlayerView playerView;
    /**
     * progressBar is a plain SeekBar, unlike seekBar and volumeSeekBar, which are
     * AppCompatSeekBar.
     */
    public final SeekBar progressBar;
    public final TextView elapsedTimeText;
    public final TextView durationText;
    public final TextView titleText;
    public final View overlayView;
    public final AppCompatSeekBar volumeSeekBar;
    /**
     * The same views under the names the movie player reads them by.
     */
    public final AppCompatSeekBar brightnessControl;
    /**
     * These names differ from the views' first names: icInfo is pauseButton, subtitleTrackButton
     * is previousButton, myToggleButton is nextButton and audioTrackButton is settingsButton.
     */
    public final ImageButton playPauseButton;
    public final ImageButton icInfo;
    public final ImageButton subtitleTrackButton;
    public final ImageButton myToggleButton;
    public final ImageButton audioTrackButton;
    public final ImageButton icFitToScreen;
    public final ImageButton icExitPlay;
    /**
     * positionText and textPosition both hold elapsedTimeText, giving that one TextView two extra
     * names.
     */
    public final TextView positionText;
    /**
     * startPosition is overlayView, typed as a plain View.
     */
    public final View startPosition;
    public final AppCompatSeekBar audioSeekBar;
    public final TextView textPosition;
    public final TextView textDuration;

    public PlayerControlsBase(DataBindingComponent bindingComponent, View root,
                AppCompatSeekBar seekBar,
                ImageButton playButton,
                ImageButton pauseButton,
                ImageButton rewindButton,
                ImageButton forwardButton,
                ImageButton previousButton,
                ImageButton nextButton,
                ImageButton settingsButton,
                ImageButton fullscreenButton,
                ImageButton closeButton,
                ConstraintLayout controlsLayout,
                PlayerView playerView,
                SeekBar progressBar,
                TextView elapsedTimeText,
                TextView durationText,
                TextView titleText,
                View overlayView,
                AppCompatSeekBar volumeSeekBar
                ) {
        // NONE means this binding registers no observed fields with ViewDataBinding.
        super(bindingComponent, root, NONE);
        this.seekBar = seekBar;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.settingsButton = settingsButton;
        this.fullscreenButton = fullscreenButton;
        this.closeButton = closeButton;
        this.controlsLayout = controlsLayout;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.elapsedTimeText = elapsedTimeText;
        this.durationText = durationText;
        this.titleText = titleText;
        this.overlayView = overlayView;
        this.volumeSeekBar = volumeSeekBar;
        // Aliases are assigned after the source fields from the same parameters; rewindButton,
        // forwardButton, controlsLayout, playerView, progressBar and titleText get no second name.
        this.brightnessControl = seekBar;
        this.playPauseButton = playButton;
        this.icInfo = pauseButton;
        this.subtitleTrackButton = previousButton;
        this.myToggleButton = nextButton;
        this.audioTrackButton = settingsButton;
        this.icFitToScreen = fullscreenButton;
        this.icExitPlay = closeButton;
        this.positionText = elapsedTimeText;
        this.startPosition = overlayView;
        this.audioSeekBar = volumeSeekBar;
        this.textPosition = elapsedTimeText;
        this.textDuration = durationText;
    }
}
