/*
 * Abstract data binding that holds a single title text view, supplied by the subclass and kept in
 * a final field; no data is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class SingleTextBinding extends ViewDataBinding
{
  public static final int NONE = 0;

  public final TextView titleText;

  public SingleTextBinding(DataBindingComponent bindingComponent, View root, TextView titleText)
  {
    super(bindingComponent, root, NONE);
    this.titleText = titleText;
  }
}
