/*
 * Holds final references to the views of a screen built around a vertical grid, with three
 * buttons, a thumbnail and many labels. The constructor fills them once from views that a subclass
 * such as LottieGridBinding has located. NONE is the observable-field count passed to
 * ViewDataBinding, so no observed data objects are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveVerticalGridView;

public abstract class VerticalGridBindingBase
extends ViewDataBinding {
    public static final int NONE = 0;
    public final View contentView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    public final TextView descriptionText;
    public final ImageView thumbnailImage;
    public final LinearLayout infoLayout;
    public final TextView directorText;
    public final ConstraintLayout detailLayout;
    public final LiveVerticalGridView gridView;
    public final TextView durationText;
    public final TextView ratingText;
    public final TextView summaryText;
    public final TextView yearText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView timeText;

    /**
     * Parameters are positional and many neighbours share a type. The leading View is contentView
     * and the three AppCompatButtons are primary, secondary and tertiary. The ten TextViews run
     * description, director, duration, rating, summary, year, title, subtitle, name and time.
     * LottieGridBinding, for instance, passes slot 19 as the first TextView, so that view becomes
     * descriptionText.
     */
    public VerticalGridBindingBase(DataBindingComponent bindingComponent, View view, View view2, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2, ConstraintLayout constraintLayout, LiveVerticalGridView liveVerticalGridView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(bindingComponent, view, NONE);
        this.contentView = view2;
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.tertiaryButton = appCompatButton3;
        this.descriptionText = textView;
        this.thumbnailImage = imageView;
        this.infoLayout = linearLayout;
        this.directorText = textView2;
        this.detailLayout = constraintLayout;
        this.gridView = liveVerticalGridView;
        this.durationText = textView3;
        this.ratingText = textView4;
        this.summaryText = textView5;
        this.yearText = textView6;
        this.titleText = textView7;
        this.subtitleText = textView8;
        this.nameText = textView9;
        this.timeText = textView10;
    }
}
