/*
 * Abstract data binding that holds two images, a progress bar and a label from one layout. The
 * subclass supplies all four views, and they stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ImageProgressBinding extends ViewDataBinding
{
  public static final int NONE = 0;

  public final ImageView primaryImage;

  public final ImageView secondaryImage;

  public final ProgressBar progressBar;

  public final TextView labelText;

  /**
   * The two ImageView parameters share a type, so passing them in swapped order compiles but
   * exchanges primaryImage and secondaryImage.
   */
  public ImageProgressBinding(DataBindingComponent bindingComponent, View root, ImageView primaryImage, ImageView secondaryImage, ProgressBar progressBar, TextView labelText)
  {
    super(bindingComponent, root, NONE);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.progressBar = progressBar;
    this.labelText = labelText;
  }
}
