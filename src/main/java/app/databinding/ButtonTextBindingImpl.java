/*
 * Concrete binding that finds its views by id in an inflated layout tree and tracks one
 * pending-rebind flag. The public constructor scans the tree once. The private one casts the found
 * views into the base fields, clears the root layout's tag, registers the binding on the root and
 * then marks it dirty so a first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ButtonTextBindingImpl
	extends ButtonTextBinding
{
  /**
   * Maps view ids to slot indexes in the array that mapBindings fills; slot 0 holds the root
   * layout, which the private constructor reads.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags;

  static {
    VIEW_ID_MAP.put(2131428334, 1);
    VIEW_ID_MAP.put(2131428315, 2);
    VIEW_ID_MAP.put(2131427486, 3);
  }

  public ButtonTextBindingImpl(View root)
  {
    // Allocates four slots: the root at 0 plus the three mapped ids at 1 to 3.
    this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_ID_MAP));
  }

  private ButtonTextBindingImpl(View root, Object[] bindings)
  {
    super(null, root, (AppCompatButton)bindings[3], (TextView)bindings[2]);
    // Starts at -1, with all bits set, so the binding counts as pending; invalidateAll below then
    // sets it to 1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
	// No data is bound, so running the bindings only clears the flag; the lock keeps this from
	// interleaving with invalidateAll.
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
