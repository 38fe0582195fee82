/*
 * Concrete binding that receives its text view directly from the caller and only tracks whether a
 * rebind is pending. Every read and write of the flag holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextBindingImpl extends SingleTextBinding
{
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags;

  static
  {
    VIEW_ID_MAP.put(2131428334, 1);
  }

  public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText)
  {
    super(bindingComponent, root, titleText);
    // Begins with no pending work; nothing is scheduled until invalidateAll sets the flag to 1,
    // and executeBindings sets it back to 0.
    this.dirtyFlags = 0L;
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
