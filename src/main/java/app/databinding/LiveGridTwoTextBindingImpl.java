/*
 * Concrete binding that scans a layout tree for five ids, passes the grid and two text views to
 * the base class, and keeps one pending-rebind flag under the instance lock. Creation maps the
 * tree, clears the root layout's tag, registers the binding on the root and then schedules the
 * first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveVerticalGridView;

public final class LiveGridTwoTextBindingImpl
	extends LiveGridTwoTextBinding
{
  /**
   * The slot indexes here must match the ones read in the private constructor: 5 is the grid, and
   * 2 and 4 are the first and second texts.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags;

  static {
    VIEW_ID_MAP.put(2131427932, 1);
    VIEW_ID_MAP.put(2131428325, 2);
    VIEW_ID_MAP.put(2131427935, 3);
    VIEW_ID_MAP.put(2131428358, 4);
    VIEW_ID_MAP.put(2131428106, 5);
  }

  public LiveGridTwoTextBindingImpl(View root)
  {
    // Six slots: the root at 0 plus the five mapped ids.
    this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_ID_MAP));
  }

  private LiveGridTwoTextBindingImpl(View root, Object[] bindings)
  {
    // A ClassCastException is thrown here if the layout's view at slot 2, 4 or 5 is not of the
    // cast type.
    super(null, root, (LiveVerticalGridView)bindings[5], (TextView)bindings[2], (TextView)bindings[4]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Registers this binding on the root view only after all fields are set, so anything that
    // finds it through the root sees a complete object.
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
