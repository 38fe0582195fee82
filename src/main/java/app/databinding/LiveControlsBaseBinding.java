/*
 * Holds the TV info and control views as final public fields that screen code reads directly;
 * subclasses find the views and pass them in. The constructor only copies each argument into its
 * field and gives ViewDataBinding a count of 0 observable fields, so this class tracks no data
 * changes. No view is looked up, checked or changed here.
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
 * Views of the TV channel info and controls (fragment_live_info_tv), included in the live screen:
 * each control button with its label, and the now/next details of the channel.
 */
public abstract class LiveControlsBaseBinding extends ViewDataBinding {
    public final ImageView channelLogo;
    public final ImageButton audioButton;
    public final ImageButton epgIcon;
    public final ImageButton favoriteIcon;
    public final ImageButton lockIcon;
    public final ImageButton searchButton;
    public final ImageButton subtitleButton;
    /**
     * Three ConstraintLayout fields; rootLayout is kept apart from the root view given to
     * ViewDataBinding, and whether the two are the same view depends on the subclass.
     */
    public final ConstraintLayout infoRow;
    public final ConstraintLayout controlsRow;
    public final ConstraintLayout rootLayout;
    /**
     * An AppCompatSeekBar, which extends SeekBar, so its position is read and set through the
     * SeekBar API.
     */
    public final AppCompatSeekBar progressBar;
    public final TextView audioTrackLabel;
    public final TextView channelNameText;
    public final TextView currentTimeText;
    public final TextView currentTitleText;
    public final TextView epgLabel;
    public final TextView favoriteLabel;
    public final TextView extraText;
    public final TextView groupNameText;
    public final TextView lockLabel;
    public final TextView moreLabel;
    public final TextView nextChannelLabel;
    public final TextView nextTimeText;
    public final TextView nextTitleText;
    public final TextView previousChannelLabel;
    public final TextView searchLabel;
    public final TextView subtitleLabel;

    /**
     * Many neighbouring parameters share a type, such as the six ImageButtons and the sixteen
     * TextViews. A subclass that swaps two of them still compiles but puts the wrong view in a
     * field, so its call must follow this order exactly.
     */
    public LiveControlsBaseBinding(DataBindingComponent bindingComponent, View root, ImageView channelLogo,
            ImageButton audioButton, ImageButton epgIcon, ImageButton favoriteIcon, ImageButton lockIcon,
            ImageButton searchButton, ImageButton subtitleButton, ConstraintLayout infoRow,
            ConstraintLayout controlsRow, ConstraintLayout rootLayout, AppCompatSeekBar progressBar,
            TextView audioTrackLabel, TextView channelNameText, TextView currentTimeText, TextView currentTitleText,
            TextView epgLabel, TextView favoriteLabel, TextView extraText, TextView groupNameText, TextView lockLabel,
            TextView moreLabel, TextView nextChannelLabel, TextView nextTimeText, TextView nextTitleText,
            TextView previousChannelLabel, TextView searchLabel, TextView subtitleLabel) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.channelLogo = channelLogo;
        this.audioButton = audioButton;
        this.epgIcon = epgIcon;
        this.favoriteIcon = favoriteIcon;
        this.lockIcon = lockIcon;
        this.searchButton = searchButton;
        this.subtitleButton = subtitleButton;
        this.infoRow = infoRow;
        this.controlsRow = controlsRow;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.audioTrackLabel = audioTrackLabel;
        this.channelNameText = channelNameText;
        this.currentTimeText = currentTimeText;
        this.currentTitleText = currentTitleText;
        this.epgLabel = epgLabel;
        this.favoriteLabel = favoriteLabel;
        this.extraText = extraText;
        this.groupNameText = groupNameText;
        this.lockLabel = lockLabel;
        this.moreLabel = moreLabel;
        this.nextChannelLabel = nextChannelLabel;
        this.nextTimeText = nextTimeText;
        this.nextTitleText = nextTitleText;
        this.previousChannelLabel = previousChannelLabel;
        this.searchLabel = searchLabel;
        this.subtitleLabel = subtitleLabel;
    }
}
