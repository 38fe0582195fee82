/*
 * Binds a layout with a root ConstraintLayout and four id-mapped views to the ImageOverlayBinding
 * fields, with no variables. The constructor maps the views into a five-slot array, hands three to
 * the base, type-checks the rest and then marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class ActivityMainBindingImpl extends ImageOverlayBinding {

  /**
   * Maps each view id to a slot in the array that mapBindings fills. Each slot must match the cast
   * the constructor applies to it.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is not listed. It becomes contentLayout below.
    sViewsWithIds.put(2131427903, 1);
    sViewsWithIds.put(2131427898, 2);
    sViewsWithIds.put(2131427597, 3);
    sViewsWithIds.put(2131427716, 4);
  }

  public ActivityMainBindingImpl(View root) {
    // 5 is one more than the highest slot, which is 4.
    this(root, mapBindings(root, 5, null, sViewsWithIds));
  }
  private ActivityMainBindingImpl(View root, Object[] bindings) {
    // Slot 3 goes to backgroundView, slot 0 to contentLayout and slot 1 to iconImage. Slots 2 and
    // 4 only get the type check below.
    super(null, root,
        (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    // views with ids but no field are still type-checked
    FrameLayout frameLayout = (FrameLayout) bindings[4];
    RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
    // contentLayout is slot 0. Its tag is cleared here, before setRootTag.
    contentLayout.setTag(null);
    // Stores this binding on the root view under a keyed tag, so it can be found from the view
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
