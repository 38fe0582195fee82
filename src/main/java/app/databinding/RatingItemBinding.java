/*
 * Holds typed references to a detail layout's close, play and info buttons, its poster and logo
 * images, a LiveHorizontalGridView list, title and subtitle texts, a rating bar and a duration
 * text. The constructor stores each view that a subclass found, then points thumbnail at the
 * poster and actionView at the close button, so both names reach the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveHorizontalGridView;

public abstract class RatingItemBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageButton closeButton;
    public final AppCompatButton playButton;
    public final AppCompatButton infoButton;
    public final ImageView posterImage;
    public final ImageView logoImage;
    public final LiveHorizontalGridView itemList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RatingBar ratingBar;
    public final TextView durationText;
    /** The poster and the close button again, under the names the info dialog reads them by. */
    public final ImageView thumbnail;
    /**
     * Typed as View, so a caller using actionView sees only View methods on the close ImageButton
     * unless it casts.
     */
    public final View actionView;

    public RatingItemBinding(DataBindingComponent _bindingComponent, View _root, ImageButton closeButton,
                             AppCompatButton playButton,
                             AppCompatButton infoButton, ImageView posterImage,
                             ImageView logoImage, LiveHorizontalGridView itemList,
                             TextView titleText, TextView subtitleText, RatingBar ratingBar,
                             TextView durationText) {
        // Zero observed local fields are passed to ViewDataBinding.
        super(_bindingComponent, _root, NONE);
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.infoButton = infoButton;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingBar = ratingBar;
        this.durationText = durationText;
        // The aliases are copied from the parameters, so they hold whatever the subclass passed,
        // null included.
        this.thumbnail = posterImage;
        this.actionView = closeButton;
    }
}
