/*
 * Concrete binding that scans an inflated tree for five ids, passes on only the input and the
 * grid, and tracks a single pending-rebind flag. Construction maps the views, clears the root
 * layout's tag, registers the binding on the root and schedules the first rebind, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveVerticalGridView;

public final class EditTextGridBindingImpl
	extends EditTextGridBinding
{
  /**
   * Id-to-slot table for mapBindings; only slots 4 (input) and 5 (grid) go to the base class, so
   * renumbering entries here changes which view lands in each field.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags;

  static {
    VIEW_ID_MAP.put(2131427925, 1);
    VIEW_ID_MAP.put(2131427927, 2);
    VIEW_ID_MAP.put(2131427820, 3);
    VIEW_ID_MAP.put(2131427634, 4);
    VIEW_ID_MAP.put(2131428105, 5);
  }

  public EditTextGridBindingImpl(View root)
  {
    // Six slots: the root at 0 plus the five mapped ids.
    this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_ID_MAP));
  }

  private EditTextGridBindingImpl(View root, Object[] bindings)
  {
    // These casts throw ClassCastException if the layout changes the type of the view found at
    // slot 4 or 5.
    super(null, root, (EditText)bindings[4], (LiveVerticalGridView)bindings[5]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
	synchronized (this) {
	  this.dirtyFlags = 0L;
	}
  }

  @Override
  public final boolean hasPendingBindings()
  {
	synchronized (this) {
	  // True from construction until executeBindings runs, and true again after each
	  // invalidateAll.
	  return this.dirtyFlags != 0;
	}
  }

  @Override
  public final void invalidateAll()
  {
	synchronized (this) {
      this.dirtyFlags = 1L;
	}
    requestRebind();
  }
}
