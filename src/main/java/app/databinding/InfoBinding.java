/*
 * Binds an info layout whose root is a LinearLayout, mapping eight ids to slots 1 to 8 of a
 * nine-slot array. The private constructor casts the slots to two image views and six text views.
 * It passes them to InfoBindingBase in the order 8, 5, 6, 4, 7, 1, 3, 2, then clears the root's
 * tag, records the binding on the root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class InfoBinding extends InfoBindingBase {

  // view id -> index in the array of mapped views
  public static final SparseIntArray viewIdToIndex =
      new SparseIntArray();

  static {
    viewIdToIndex.put(2131428342, 1);
    viewIdToIndex.put(2131428353, 2);
    viewIdToIndex.put(2131428351, 3);
    viewIdToIndex.put(2131428318, 4);
    viewIdToIndex.put(2131427786, 5);
    viewIdToIndex.put(2131428300, 6);
    viewIdToIndex.put(2131428328, 7);
    viewIdToIndex.put(2131427510, 8);
  }

  /**
   * Set to all bits at first and to 1 by invalidateAll; only executeBindings brings it back to 0.
   */
  public long mDirtyFlags = -1L;

  public InfoBinding(final View root) {
    this(root, ViewDataBinding.mapBindings(root, 9, null, viewIdToIndex));
  }

  private InfoBinding(final View root, final Object[] bindings) {
    super(null, root, (ImageView) bindings[8], (ImageView) bindings[5],
        (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7],
        (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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
