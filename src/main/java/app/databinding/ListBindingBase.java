/*
 * Keeps the list and its text view as final fields, after giving the binding component and root to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView list;

  public final TextView listtext;

  /**
   * ListBinding passes null for the binding component, and slots 3 and 2 for list and listtext.
   */
  public ListBindingBase(final DataBindingComponent bindingComponent,
      final View root_, final androidx.recyclerview.widget.RecyclerView list,
      final TextView listtext) {
    super(bindingComponent, root_, ROOT_INDEX);
    this.list = list;
    this.listtext = listtext;
  }

  public static final int ROOT_INDEX = 0;
}
