/*
 * Binds a list screen. A RecyclerView and a text view go to ListBindingBase, while the inner
 * ConstraintLayout from slot 1 is only cast into a local. The four-slot array holds the root at 0
 * and the three mapped ids at 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends ListBindingBase {

  // view id -> index in the array of mapped views
  public static final SparseIntArray viewIdToIndex =
      new SparseIntArray();

  static {
    viewIdToIndex.put(2131427912, 1);
    viewIdToIndex.put(2131428325, 2);
    viewIdToIndex.put(2131428102, 3);
  }

  public long mDirtyFlags = -1L;

  public ListBinding(final View root) {
    this(root, ViewDataBinding.mapBindings(root, 4, null, viewIdToIndex));
  }

  private ListBinding(final View root, final Object[] bindings) {
    super(null, root, (RecyclerView) bindings[3], (TextView) bindings[2]);
    ConstraintLayout listLayout = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag was cleared just above because mapBindings found slot 0 through it; this call
    // then records the binding on the root view.
    setRootTag(root);
    invalidateAll();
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
