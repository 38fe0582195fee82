/*
 * Abstract data binding that holds a caption text view and an action button from one layout. A
 * subclass finds both views and passes them in, and they stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonTextBinding extends ViewDataBinding
{
  public static final int NONE = 0;

  public final TextView captionText;

  public final AppCompatButton actionButton;

  public ButtonTextBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, TextView captionText)
  {
    // Zero is passed as the count of observable fields, because this binding watches no data
    // objects.
    super(bindingComponent, root, NONE);
    this.actionButton = actionButton;
    this.captionText = captionText;
  }
}
