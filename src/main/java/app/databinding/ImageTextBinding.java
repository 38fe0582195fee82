/*
 * Abstract data binding that pairs an icon image with a label text from one layout; both views
 * come from the subclass and are stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ImageTextBinding extends ViewDataBinding
{
  public static final int NONE = 0;

  public final ImageView iconImage;

  public final TextView labelText;

  public ImageTextBinding(DataBindingComponent bindingComponent, View root, ImageView iconImage, TextView labelText)
  {
    // Zero observable fields, because no data object is watched.
    super(bindingComponent, root, NONE);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
