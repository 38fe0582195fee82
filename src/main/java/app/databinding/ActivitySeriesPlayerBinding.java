/*
 * Gives callers direct fields for the views of a player screen: the Media3 PlayerView, an aspect
 * ratio frame, and a controls layout with title, clock, position and duration texts and a SeekBar.
 * It also holds an episode panel with its RecyclerView and two loading views. Subclasses find the
 * views and pass them to the one constructor, which stores each in its final field in parameter
 * order and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the TV series player (activity_series_player): the video, the controls with the
 * progress and the clock, the episode panel, the aspect ratio label and the loading indicators.
 * infoLayout is the aspect ratio label too: TaggedDelegate shows it, ControlsHideTask hides it.
 */
public abstract class ActivitySeriesPlayerBinding extends ViewDataBinding {
    public final AspectRatioFrameLayout aspectFrame;
    public final PlayerView playerView;
    public final ConstraintLayout controlsLayout;
    public final TextView titleText;
    public final TextView textClock;
    public final TextView textPosition;
    public final SeekBar progressBar;
    public final TextView textDuration;
    public final LinearLayout episodePanel;
    public final RecyclerView episodeList;
    public final TextView aspectLabel;
    /**
     * Typed as a plain View, unlike aspectLabel, so only View methods are available through it
     * without a cast.
     */
    public final View infoLayout;
    public final ProgressBar loadingProgress;
    public final TextView loadingText;

    /**
     * aspectLabel and infoLayout are separate parameters, so a subclass may pass one view for
     * both; both fields then refer to the same object.
     */
    public ActivitySeriesPlayerBinding(DataBindingComponent bindingComponent, View root, AspectRatioFrameLayout aspectFrame,
            PlayerView playerView, ConstraintLayout controlsLayout, TextView titleText, TextView textClock,
            TextView textPosition, SeekBar progressBar, TextView textDuration, LinearLayout episodePanel,
            RecyclerView episodeList, TextView aspectLabel, View infoLayout, ProgressBar loadingProgress, TextView loadingText) {
        super(bindingComponent, root, 0);
        this.aspectFrame = aspectFrame;
        this.playerView = playerView;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.textClock = textClock;
        this.textPosition = textPosition;
        this.progressBar = progressBar;
        this.textDuration = textDuration;
        this.episodePanel = episodePanel;
        this.episodeList = episodeList;
        this.aspectLabel = aspectLabel;
        this.infoLayout = infoLayout;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
    }
}
