/*
 * Holds final references to the views of a detail screen built around a horizontal grid. The
 * constructor fills them once from views that a subclass such as HorizontalLottieBinding has
 * already located. The constructor's parameter order, not the order the fields are declared in,
 * decides which view lands in which field. NONE is passed to ViewDataBinding as the count of
 * observable local fields, so no observed data objects are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveHorizontalGridView;

public abstract class HorizontalGridBindingBase
extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView badgeImage;
    public final TextView castText;
    public final ImageButton closeButton;
    public final ConstraintLayout detailLayout;
    public final TextView directorText;
    public final TextView durationText;
    public final AppCompatButton forwardButton;
    public final TextView genreText;
    public final LiveHorizontalGridView gridView;
    public final ImageView iconImage;
    public final LinearLayout infoLayout;
    public final ImageView logoImage;
    public final TextView nameText;
    public final AppCompatButton playButton;
    public final ImageView posterImage;
    /** The poster again, as the backdrop slideshow reads it. */
    public final ImageView imageBackdrop;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final AppCompatButton rewindButton;
    public final ScrollView scrollView;
    public final TextView summaryText;
    public final ImageView thumbnailImage;
    public final TextView timeText;
    public final TextView voteText;
    public final TextView yearText;

    /**
     * Arguments are positional and several share a type. The ImageButton becomes closeButton, the
     * three AppCompatButtons become play, rewind and forward in that order, and the first of the
     * five ImageViews fills both posterImage and imageBackdrop. For example,
     * HorizontalLottieBinding passes slots 25, 23 and 24 for those buttons, so slot 25 becomes
     * playButton. Swapping two same-typed arguments still compiles but binds the wrong view.
     */
    public HorizontalGridBindingBase(DataBindingComponent bindingComponent, View view, ImageButton imageButton, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, ConstraintLayout constraintLayout, LiveHorizontalGridView liveHorizontalGridView, ScrollView scrollView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, RatingBar ratingBar, TextView textView9, TextView textView10) {
        super(bindingComponent, view, NONE);
        this.closeButton = imageButton;
        this.playButton = appCompatButton;
        this.rewindButton = appCompatButton2;
        this.forwardButton = appCompatButton3;
        this.nameText = textView;
        this.timeText = textView2;
        this.durationText = textView3;
        this.summaryText = textView4;
        this.posterImage = imageView;
        this.imageBackdrop = imageView;
        this.thumbnailImage = imageView2;
        this.logoImage = imageView3;
        this.iconImage = imageView4;
        this.badgeImage = imageView5;
        this.infoLayout = linearLayout;
        this.detailLayout = constraintLayout;
        this.gridView = liveHorizontalGridView;
        this.scrollView = scrollView;
        // The four TextViews after scrollView are genre, year, cast and director, in that order,
        // followed by the RatingBar and then the rating and vote texts.
        this.genreText = textView5;
        this.yearText = textView6;
        this.castText = textView7;
        this.directorText = textView8;
        this.ratingBar = ratingBar;
        this.ratingText = textView9;
        this.voteText = textView10;
    }
}
