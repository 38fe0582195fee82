/*
 * Holds the phone player's info and control views as final public fields, filled once by a
 * subclass through the constructor. Nothing is looked up or changed here: each argument is copied
 * into the field of the same name, and ViewDataBinding is told there are 0 observable fields.
 * Screen code then works on these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the phone channel info and player controls (fragment_live_info_mobile), included in the
 * mobile live screen.
 */
public abstract class LiveInfoMobileBinding extends ViewDataBinding {
    /**
     * Three fields share the AppCompatSeekBar type: brightnessSeekBar, volumeSeekBar and
     * progressBar. They are the 1st, 14th and 23rd (last) view arguments, so only their position
     * tells them apart.
     */
    public final AppCompatSeekBar brightnessSeekBar;
    public final ImageButton playPauseIcon;
    public final ImageButton epgButton;
    public final ImageButton favoriteIcon;
    public final ImageButton lockIcon;
    public final ImageButton previousChannelButton;
    public final ImageButton nextChannelButton;
    public final ImageButton scaleButton;
    public final ImageButton fullscreenButton;
    public final ImageView channelLogo;
    /**
     * clickableArea and playerOverlay have the plain View type, so any kind of view fits either
     * one.
     */
    public final View clickableArea;
    public final ImageButton searchIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatSeekBar volumeSeekBar;
    public final TextView nextTimeText;
    public final TextView currentTimeText;
    public final TextView currentTitleText;
    public final TextView nextTitleText;
    public final TextView extraText;
    public final TextView groupNameText;
    public final TextView channelNameText;
    public final View playerOverlay;
    public final AppCompatSeekBar progressBar;

    /**
     * Assignment is by name, so field declaration order has no effect; only the order of the
     * arguments in a subclass's call matters.
     */
    public LiveInfoMobileBinding(DataBindingComponent bindingComponent, View root, AppCompatSeekBar brightnessSeekBar,
            ImageButton playPauseIcon, ImageButton epgButton, ImageButton favoriteIcon, ImageButton lockIcon,
            ImageButton previousChannelButton, ImageButton nextChannelButton, ImageButton scaleButton,
            ImageButton fullscreenButton, ImageView channelLogo, View clickableArea, ImageButton searchIcon,
            ConstraintLayout rootLayout, AppCompatSeekBar volumeSeekBar, TextView nextTimeText,
            TextView currentTimeText, TextView currentTitleText, TextView nextTitleText, TextView extraText,
            TextView groupNameText, TextView channelNameText, View playerOverlay, AppCompatSeekBar progressBar) {
        // The 0 observable-field count means ViewDataBinding tracks no observables for this
        // binding.
        super(bindingComponent, root, 0);
        this.brightnessSeekBar = brightnessSeekBar;
        this.playPauseIcon = playPauseIcon;
        this.epgButton = epgButton;
        this.favoriteIcon = favoriteIcon;
        this.lockIcon = lockIcon;
        this.previousChannelButton = previousChannelButton;
        this.nextChannelButton = nextChannelButton;
        this.scaleButton = scaleButton;
        this.fullscreenButton = fullscreenButton;
        this.channelLogo = channelLogo;
        this.clickableArea = clickableArea;
        this.searchIcon = searchIcon;
        this.rootLayout = rootLayout;
        this.volumeSeekBar = volumeSeekBar;
        this.nextTimeText = nextTimeText;
        this.currentTimeText = currentTimeText;
        this.currentTitleText = currentTitleText;
        this.nextTitleText = nextTitleText;
        this.extraText = extraText;
        this.groupNameText = groupNameText;
        this.channelNameText = channelNameText;
        this.playerOverlay = playerOverlay;
        this.progressBar = progressBar;
    }
}
