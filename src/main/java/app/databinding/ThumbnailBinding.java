/*
 * Binds a thumbnail item whose icon, thumbnail and duration views are handed in ready-made instead
 * of mapped from the root, and forwards them to ThumbnailBindingBase. Unlike the other bindings
 * here, its constructor neither maps nor tags views and does not call invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ThumbnailBinding extends ThumbnailBindingBase {

  // view id -> index in the array of mapped views
  public static final SparseIntArray viewIdToIndex =
      new SparseIntArray();

  static {
    viewIdToIndex.put(2131427855, 1);
    viewIdToIndex.put(2131427821, 2);
    viewIdToIndex.put(2131428352, 3);
    viewIdToIndex.put(2131427824, 4);
  }

  /**
   * It has no initializer, so it starts at 0, and hasPendingBindings reports false until
   * invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  public ThumbnailBinding(final DataBindingComponent bindingComponent, final View root,
      final ImageView icon, final ImageView thumbnail, final TextView duration) {
    super(bindingComponent, root, icon, thumbnail, duration);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
