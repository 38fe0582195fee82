/*
 * Holds final references to the views of a media player screen: a media3 PlayerView with its
 * transport buttons, seek bars and time labels. The constructor assigns each one once from views a
 * subclass has located. Passing NONE as the observable-field count means the base tracks no
 * observed data objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlaybackControlsBindingBase
extends ViewDataBinding {
    public static final int NONE = 0;
    public final ConstraintLayout controlsLayout;
    public final TextView currentTimeText;
    public final ImageButton forwardButton;
    public final ImageButton fullscreenButton;
    public final ImageButton nextButton;
    public final View overlayView;
    public final ImageButton playPauseButton;
    public final PlayerView playerView;
    public final ImageButton previousButton;
    public final AppCompatSeekBar progressBar;
    public final ImageButton rewindButton;
    public final SeekBar seekBar;
    public final ImageButton settingsButton;
    public final ImageButton stopButton;
    public final TextView titleText;
    public final TextView totalTimeText;
    public final AppCompatSeekBar volumeBar;

    /**
     * The mapping is positional. The first AppCompatSeekBar is progressBar and the last is
     * volumeBar. The eight ImageButtons are, in order, rewind, play/pause, forward, next,
     * previous, stop, fullscreen and settings, with next coming before previous. The three
     * TextViews are current time, total time and title. Same-typed arguments in another order
     * still compile but bind the wrong views.
     */
    public PlaybackControlsBindingBase(DataBindingComponent bindingComponent, View view, AppCompatSeekBar appCompatSeekBar, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, ImageButton imageButton6, ImageButton imageButton7, ImageButton imageButton8, ConstraintLayout constraintLayout, PlayerView playerView, SeekBar seekBar, TextView textView, TextView textView2, TextView textView3, View view2, AppCompatSeekBar appCompatSeekBar2) {
        super(bindingComponent, view, NONE);
        this.progressBar = appCompatSeekBar;
        this.rewindButton = imageButton;
        this.playPauseButton = imageButton2;
        this.forwardButton = imageButton3;
        this.nextButton = imageButton4;
        this.previousButton = imageButton5;
        this.stopButton = imageButton6;
        this.fullscreenButton = imageButton7;
        this.settingsButton = imageButton8;
        this.controlsLayout = constraintLayout;
        this.playerView = playerView;
        // seekBar is a plain SeekBar, separate from the two AppCompatSeekBar fields.
        this.seekBar = seekBar;
        this.currentTimeText = textView;
        this.totalTimeText = textView2;
        this.titleText = textView3;
        this.overlayView = view2;
        this.volumeBar = appCompatSeekBar2;
    }
}
