/*
 * Concrete binding that takes its two images from the caller rather than scanning a tree. It keeps
 * one pending-rebind flag, read and written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public final class TwoImageBindingImpl
	extends TwoImageBinding
{
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags;

  static
  {
    VIEW_ID_MAP.put(2131427801, 1);
    VIEW_ID_MAP.put(2131427800, 2);
  }

  public TwoImageBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage)
  {
    super(bindingComponent, root, firstImage, secondImage);
    // No rebind is scheduled at construction: hasPendingBindings stays false until invalidateAll
    // sets the flag to 1, and executeBindings sets it back to 0.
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
