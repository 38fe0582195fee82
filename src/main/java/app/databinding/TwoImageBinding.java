/*
 * Abstract data binding that holds two images from one layout, supplied by the subclass and stored
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TwoImageBinding extends ViewDataBinding
{
  public static final int NONE = 0;

  public final ImageView firstImage;

  public final ImageView secondImage;

  /**
   * Both parameters are ImageViews, so swapped arguments compile but exchange firstImage and
   * secondImage.
   */
  public TwoImageBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage)
  {
    super(bindingComponent, root, NONE);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
