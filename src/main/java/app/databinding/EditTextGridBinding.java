/*
 * Abstract data binding that exposes a text input and a vertical grid from one layout. A subclass
 * finds the two views, and the constructor stores them once in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.telvodor.player.base.view.LiveVerticalGridView;

public abstract class EditTextGridBinding extends ViewDataBinding
{
  public static final int NONE = 0;

  public final EditText searchInput;

  public final LiveVerticalGridView resultsGrid;

  public EditTextGridBinding(DataBindingComponent bindingComponent, View root, EditText searchInput, LiveVerticalGridView resultsGrid)
  {
    // Zero observable fields, because no data object is watched.
    super(bindingComponent, root, NONE);
    this.searchInput = searchInput;
    this.resultsGrid = resultsGrid;
  }
}
