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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.telvodor.player.base.view.LiveHorizontalGridView;

/**
 * Holds every view of the detail screen, handed in by the subclass constructor.
 */
public abstract class DetailBinding extends ViewDataBinding
{
  public static final int NONE = 0;

  public final ImageButton backButton;

  public final AppCompatButton favoriteButton;

  public final AppCompatButton playButton;

  public final AppCompatButton shareButton;

  public final ImageView backdropImage;

  public final ImageView badgeImage;

  public final ImageView iconImage;

  public final ImageView logoImage;

  public final ImageView posterImage;

  public final TextView studioText;

  public final TextView durationText;

  public final TextView countText;

  public final TextView directorText;

  public final TextView runtimeText;

  public final TextView writerText;

  public final TextView genreText;

  public final TextView overviewText;

  public final TextView titleText;

  public final TextView yearText;

  public final ConstraintLayout rootLayout;

  public final ScrollView scrollView;

  public final LinearLayout infoLayout;

  public final LiveHorizontalGridView castGrid;

  public final LiveHorizontalGridView similarGrid;

  public final RatingBar ratingBar;

  /**
   * The parameter order is not the field order. It runs title, back, play, favorite, share, year,
   * genre, runtime, then poster, backdrop, logo, badge and icon images. After those come info
   * layout, root layout, cast grid, similar grid, scroll view, then overview, director, writer and
   * studio texts. The list ends with the rating bar, count and duration. Swapping two parameters
   * of the same type compiles but binds the wrong view.
   */
  public DetailBinding(DataBindingComponent bindingComponent, View root, TextView paramTextView1, ImageButton paramImageButton, AppCompatButton paramAppCompatButton1, AppCompatButton paramAppCompatButton2, AppCompatButton paramAppCompatButton3, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, LinearLayout paramLinearLayout, ConstraintLayout paramConstraintLayout, LiveHorizontalGridView paramLiveHorizontalGridView1, LiveHorizontalGridView paramLiveHorizontalGridView2, ScrollView paramScrollView, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, RatingBar paramRatingBar, TextView paramTextView9, TextView paramTextView10)
  {
    super(bindingComponent, root, NONE);
    this.titleText = paramTextView1;
    this.backButton = paramImageButton;
    this.playButton = paramAppCompatButton1;
    this.favoriteButton = paramAppCompatButton2;
    this.shareButton = paramAppCompatButton3;
    this.yearText = paramTextView2;
    this.genreText = paramTextView3;
    this.runtimeText = paramTextView4;
    this.posterImage = paramImageView1;
    this.backdropImage = paramImageView2;
    this.logoImage = paramImageView3;
    this.badgeImage = paramImageView4;
    this.iconImage = paramImageView5;
    this.infoLayout = paramLinearLayout;
    this.rootLayout = paramConstraintLayout;
    this.castGrid = paramLiveHorizontalGridView1;
    this.similarGrid = paramLiveHorizontalGridView2;
    this.scrollView = paramScrollView;
    this.overviewText = paramTextView5;
    this.directorText = paramTextView6;
    this.writerText = paramTextView7;
    this.studioText = paramTextView8;
    this.ratingBar = paramRatingBar;
    this.countText = paramTextView9;
    this.durationText = paramTextView10;
  }
}
