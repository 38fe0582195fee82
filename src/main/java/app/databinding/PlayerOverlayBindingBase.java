/*
 * Holds the player overlay's views as final fields, set once by a constructor that takes
 * twenty-four views by position after handing the binding component and root to ViewDataBinding.
 * Nine further fields are second names for views already held. Each is assigned the same reference
 * as one of the primary fields, so both names point at one object. This class only stores the
 * views and never reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.player.base.view.SubtitleView;

public abstract class PlayerOverlayBindingBase extends ViewDataBinding {

  public final ImageButton fullscreenButton;

  public final ImageButton nextButton;

  public final ImageButton playButton;

  public final ImageButton playerPause;

  public final ImageButton previousButton;

  public final ImageButton rewindButton;

  public final ImageButton forwardButton;

  public final ImageButton settingsButton;

  public final ImageButton subtitleButton;

  public final ImageButton audioButton;

  /**
   * Also reachable as loadingView.
   */
  public final ImageView iconImage;

  public final ImageView logoImage;

  public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;

  public final androidx.media3.ui.PlayerView videoView;

  public final RecyclerView recyclerView;

  /**
   * Also reachable as progressBar.
   */
  public final SeekBar seekbar;

  public final SubtitleView playerSubtitle;

  public final TextView gesturesText;

  public final TextView infoText;

  public final TextView speedText;

  public final TextView titleText;

  public final TextView positionText;

  public final TextView durationText;

  public final AspectRatioFrameLayout aspectRatioLayout;

  /**
   * The same views under the names the movie player's tasks read them by.
   */
  public final ImageView loadingView;

  /**
   * The same TextView object as gesturesText.
   */
  public final TextView loadingText;

  /**
   * Assigned speedText's view, so text set through either name shows in the same TextView.
   */
  public final TextView textClock;

  /**
   * The same object as positionText.
   */
  public final TextView textPosition;

  /**
   * The same object as durationText.
   */
  public final TextView textDuration;

  /**
   * The same SeekBar instance as seekbar.
   */
  public final SeekBar progressBar;

  /**
   * The same PlayerView as videoView.
   */
  public final androidx.media3.ui.PlayerView playerView;

  /**
   * The same frame as aspectRatioLayout.
   */
  public final AspectRatioFrameLayout aspectRatioFrame;

  /**
   * The same ConstraintLayout as controlsLayout.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout controlsView;

  /**
   * Parameters are taken by position. Passing two views of one type in swapped order still
   * compiles but fills the wrong fields, and the swap carries into any alias copied from those
   * fields.
   */
  public PlayerOverlayBindingBase(final DataBindingComponent bindingComponent,
      final View root_, final ImageButton fullscreenButton, final ImageButton nextButton,
      final ImageButton playButton, final ImageButton playerPause,
      final ImageButton previousButton, final ImageButton rewindButton,
      final ImageButton forwardButton, final ImageButton settingsButton,
      final ImageButton subtitleButton, final ImageButton audioButton,
      final ImageView iconImage, final ImageView logoImage,
      final androidx.constraintlayout.widget.ConstraintLayout controlsLayout,
      final androidx.media3.ui.PlayerView videoView, final RecyclerView recyclerView,
      final SeekBar seekbar, final SubtitleView playerSubtitle, final TextView gesturesText,
      final TextView infoText, final TextView speedText, final TextView titleText,
      final TextView positionText, final TextView durationText,
      final AspectRatioFrameLayout aspectRatioLayout) {
    super(bindingComponent, root_, ROOT_INDEX);
    this.fullscreenButton = fullscreenButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.playerPause = playerPause;
    this.previousButton = previousButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.settingsButton = settingsButton;
    this.subtitleButton = subtitleButton;
    this.audioButton = audioButton;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.controlsLayout = controlsLayout;
    this.videoView = videoView;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.playerSubtitle = playerSubtitle;
    this.gesturesText = gesturesText;
    this.infoText = infoText;
    this.speedText = speedText;
    this.titleText = titleText;
    this.positionText = positionText;
    this.durationText = durationText;
    this.aspectRatioLayout = aspectRatioLayout;
    // Aliases are assigned from the parameters after the primary fields, so each pair holds the
    // identical reference; a null argument makes both names null.
    this.loadingView = iconImage;
    this.loadingText = gesturesText;
    this.textClock = speedText;
    this.textPosition = positionText;
    this.textDuration = durationText;
    this.progressBar = seekbar;
    this.playerView = videoView;
    this.aspectRatioFrame = aspectRatioLayout;
    this.controlsView = controlsLayout;
  }

  /**
   * Zero, passed as the int argument to ViewDataBinding.
   */
  public static final int ROOT_INDEX = 0;
}
