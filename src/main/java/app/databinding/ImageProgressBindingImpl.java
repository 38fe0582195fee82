/*
 * Concrete binding whose caller passes already-found views straight through rather than scanning a
 * tree by id. It tracks a single pending-rebind flag, and every read and write of the flag holds
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageProgressBindingImpl
	extends ImageProgressBinding
{
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags;

  static
  {
    VIEW_ID_MAP.put(2131427826, 1);
    VIEW_ID_MAP.put(2131428158, 2);
    VIEW_ID_MAP.put(2131428334, 3);
    VIEW_ID_MAP.put(2131427807, 4);
  }

  public ImageProgressBindingImpl(DataBindingComponent bindingComponent, View root, ImageView primaryImage, ImageView secondaryImage, ProgressBar progressBar, TextView labelText)
  {
    super(bindingComponent, root, primaryImage, secondaryImage, progressBar, labelText);
    // Starts clean: no rebind is requested at construction, so hasPendingBindings returns false
    // until invalidateAll is called.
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
	// The flag is set while holding the lock, and requestRebind is called after the lock is
	// released, so the lock is not held while the rebind is scheduled.
	synchronized (this) {
      this.dirtyFlags = 1L;
	}
    requestRebind();
  }
}
