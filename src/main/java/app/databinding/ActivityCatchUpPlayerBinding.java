/*
 * Exposes the views of a catch-up player screen as final fields: the Media3 PlayerView, a SeekBar
 * with current-time and duration texts, a row of transport buttons, two images and an overlay. A
 * subclass finds the views, casts them and hands them to the single constructor, which only stores
 * them. The class itself reads none of the views and holds no other state.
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
import androidx.media3.ui.PlayerView;

/**
 * Player control views. Each field is set once in the constructor, with no null checks.
 */
public abstract class ActivityCatchUpPlayerBinding extends ViewDataBinding {
    /**
     * Passed to the base constructor as the local field count, so this binding tracks no
     * observable fields.
     */
    public static final int NONE = 0;

    /**
     * Typed as a plain View, so any view class fits here, but callers get only View methods on it
     * without a cast.
     */
    public final View overlayView;
    public final ImageButton playButton;
    public final ImageButton rewindButton;
    public final ImageButton forwardButton;
    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final ImageButton settingsButton;
    public final ImageView thumbnailImage;
    public final ImageView coverImage;
    /**
     * The Media3 view that the video renders into.
     */
    public final PlayerView playerView;
    public final SeekBar progressBar;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final ConstraintLayout controlsLayout;
    public final TextView infoText;

    /**
     * Parameter order differs from field order: controlsLayout comes before playerView here but is
     * declared after it. Subclasses must follow this order. Six ImageButtons and three TextViews
     * share types, so a slip would not throw.
     */
    public ActivityCatchUpPlayerBinding(DataBindingComponent _bindingComponent, View _root, View overlayView,
                                  ImageButton playButton, ImageButton rewindButton,
                                  ImageButton forwardButton,
                                  ImageButton prevButton, ImageButton nextButton,
                                  ImageButton settingsButton,
                                  ImageView thumbnailImage,
                                  ImageView coverImage,
                                  ConstraintLayout controlsLayout,
                                  PlayerView playerView,
                                  SeekBar progressBar, TextView currentTimeText,
                                  TextView durationText,
                                  TextView infoText) {
        // Zero local fields, so there are no variables to observe or rebind.
        super(_bindingComponent, _root, NONE);
        this.overlayView = overlayView;
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.settingsButton = settingsButton;
        this.thumbnailImage = thumbnailImage;
        this.coverImage = coverImage;
        // Assignments follow parameter order, so controlsLayout is stored before playerView. No
        // assignment reads another field, so this order has no effect.
        this.controlsLayout = controlsLayout;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.infoText = infoText;
    }
}
