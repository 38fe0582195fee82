/*
 * Abstract data binding that holds direct references to a layout's buttons, images, text views,
 * rating bar, scroll container, info layout and two horizontal grids. A subclass locates each view
 * and hands it to the single constructor. The constructor stores each one in a final field that
 * never changes afterwards. Callers reach the views through these public fields instead of looking
 * them up by id, and no data variables are observed.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.telvodor.player.base.view.LiveHorizontalGridView;

public abstract class DetailBinding extends ViewDataBinding
{
  /**
   * Passed to the base class as the observable field count; zero means no change listeners are
   * registered on any data object.
   */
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
   * The parameters come in a different order from the field declarations, and many share a type:
   * the AppCompatButtons, the ImageViews, the TextViews and the two LiveHorizontalGridViews. A
   * caller that swaps two arguments of the same type still compiles but wires the wrong view to
   * the field. Follow this parameter order, not the field order, when building the argument list.
   */
  public DetailBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ImageButton backButton, AppCompatButton playButton, AppCompatButton favoriteButton, AppCompatButton shareButton, TextView yearText, TextView genreText, TextView runtimeText, ImageView posterImage, ImageView backdropImage, ImageView logoImage, ImageView badgeImage, ImageView iconImage, LinearLayout infoLayout, ConstraintLayout rootLayout, LiveHorizontalGridView castGrid, LiveHorizontalGridView similarGrid, ScrollView scrollView, TextView overviewText, TextView directorText, TextView writerText, TextView studioText, RatingBar ratingBar, TextView countText, TextView durationText)
  {
    super(bindingComponent, root, NONE);
    this.titleText = titleText;
    this.backButton = backButton;
    this.playButton = playButton;
    this.favoriteButton = favoriteButton;
    this.shareButton = shareButton;
    this.yearText = yearText;
    this.genreText = genreText;
    this.runtimeText = runtimeText;
    this.posterImage = posterImage;
    this.backdropImage = backdropImage;
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    // rootLayout is a separate argument from root, so the caller decides whether they refer to the
    // same view.
    this.rootLayout = rootLayout;
    this.castGrid = castGrid;
    this.similarGrid = similarGrid;
    this.scrollView = scrollView;
    this.overviewText = overviewText;
    this.directorText = directorText;
    this.writerText = writerText;
    this.studioText = studioText;
    this.ratingBar = ratingBar;
    this.countText = countText;
    this.durationText = durationText;
  }
}
