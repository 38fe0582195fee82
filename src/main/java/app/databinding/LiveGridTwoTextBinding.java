/*
 * Abstract data binding that holds a vertical grid and two text views from one layout. The
 * subclass passes them in, and they are fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.telvodor.player.base.view.LiveVerticalGridView;

public abstract class LiveGridTwoTextBinding extends ViewDataBinding
{
  public static final int NONE = 0;

  public final TextView firstText;

  public final LiveVerticalGridView gridView;

  public final TextView secondText;

  /**
   * The grid comes first in the parameters, though it is declared second among the fields; the two
   * TextViews share a type, so swapping them compiles without complaint.
   */
  public LiveGridTwoTextBinding(DataBindingComponent bindingComponent, View root, LiveVerticalGridView gridView, TextView firstText, TextView secondText)
  {
    super(bindingComponent, root, NONE);
    this.gridView = gridView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
