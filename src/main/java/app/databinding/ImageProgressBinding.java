package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Holds two images, a progress bar and a label handed in by the subclass.
 */
public abstract class ImageProgressBinding extends ViewDataBinding
{
  public static final int NONE = 0;

  public final ImageView primaryImage;

  public final ImageView secondaryImage;

  public final ProgressBar progressBar;

  public final TextView labelText;

  /**
   * The parameters map in order to primaryImage, secondaryImage, progressBar and labelText.
   */
  public ImageProgressBinding(DataBindingComponent bindingComponent, View root, ImageView paramImageView1, ImageView paramImageView2, ProgressBar paramProgressBar, TextView paramTextView)
  {
    super(bindingComponent, root, NONE);
    this.primaryImage = paramImageView1;
    this.secondaryImage = paramImageView2;
    this.progressBar = paramProgressBar;
    this.labelText = paramTextView;
  }
}
