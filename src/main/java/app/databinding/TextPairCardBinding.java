/*
 * Fills a TextPairBinding from an inflated view tree. mapBindings puts the root at slot 0 and the
 * two views listed in sViewsWithIds at slots 1 and 2. The private constructor passes slot 2 and
 * then slot 1 as the two TextView arguments, tags the root, and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairCardBinding extends TextPairBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428360, 1);
    sViewsWithIds.put(2131428334, 2);
  }

  public TextPairCardBinding(View root) {
    // 3 is one more than the highest slot, which is 2.
    this(root, mapBindings(root, 3, null, sViewsWithIds));
  }
  private TextPairCardBinding(View root, Object[] bindings) {
    super(null, root,
        (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
