/*
 * Abstract binding base that keeps twenty references to the player screen's views as final fields:
 * buttons, texts, a seek bar, and the player and subtitle views. A subclass fills them once
 * through the constructor. It passes NONE to ViewDataBinding, so no observable variables are
 * tracked, and it adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.telvodor.player.base.view.SubtitleView;

public abstract class PlayerControlsBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final AspectRatioFrameLayout aspectRatioFrame;
    public final ConstraintLayout controlsLayout;
    public final ImageButton captionButton;
    public final ImageButton forwardButton;
    public final ImageButton nextButton;
    public final ImageButton pauseButton;
    public final ImageButton playButton;
    public final ImageButton rewindButton;
    public final ImageButton settingsButton;
    public final ImageButton stopButton;
    public final ImageView logoImage;
    public final ImageView thumbnailImage;
    public final PlayerView playerView;
    public final SeekBar seekBar;
    /**
     * subtitleView uses the app's own SubtitleView class from its base view package, not the
     * Media3 one, so callers must pass that type.
     */
    public final SubtitleView subtitleView;
    public final TextView durationText;
    public final TextView elapsedText;
    public final TextView infoText;
    public final TextView statusText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order and ends with aspectRatioFrame. Eight ImageButtons
     * and five TextViews share types, so a caller passing two of them swapped compiles yet wires,
     * for example, the play button into pauseButton.
     */
    public PlayerControlsBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageButton rewindButton, ImageButton forwardButton, ImageButton playButton, ImageButton pauseButton, ImageButton stopButton, ImageButton nextButton, ImageButton captionButton, ImageButton settingsButton, ImageView thumbnailImage, ImageView logoImage, ConstraintLayout controlsLayout, PlayerView playerView, SeekBar seekBar, SubtitleView subtitleView, TextView elapsedText, TextView durationText, TextView titleText, TextView infoText, TextView statusText, AspectRatioFrameLayout aspectRatioFrame) {
        // NONE (0) is the observed local-field count handed to ViewDataBinding.
        super(bindingComponent, root, NONE);
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.stopButton = stopButton;
        this.nextButton = nextButton;
        this.captionButton = captionButton;
        this.settingsButton = settingsButton;
        this.thumbnailImage = thumbnailImage;
        this.logoImage = logoImage;
        this.controlsLayout = controlsLayout;
        this.playerView = playerView;
        this.seekBar = seekBar;
        this.subtitleView = subtitleView;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.titleText = titleText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.aspectRatioFrame = aspectRatioFrame;
    }
}
