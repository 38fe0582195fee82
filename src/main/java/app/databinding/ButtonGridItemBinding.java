/*
 * Fills the ButtonGridBinding fields from an inflated view tree. mapBindings places the root at
 * slot 0 and each view whose id is in sViewsWithIds at that id's slot; the private constructor
 * then casts the slots into the superclass fields. It ends by tagging the root with this binding
 * and calling invalidateAll, so a rebind stays pending until executeBindings clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonGridItemBinding extends ButtonGridBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427920, 1);
    sViewsWithIds.put(2131427912, 2);
    sViewsWithIds.put(2131428325, 3);
    sViewsWithIds.put(2131428102, 4);
    sViewsWithIds.put(2131427486, 5);
    sViewsWithIds.put(2131427469, 6);
    sViewsWithIds.put(2131427472, 7);
  }

  public ButtonGridItemBinding(View root) {
    // Size 8 is one more than the highest slot in sViewsWithIds, which is 7.
    this(root, mapBindings(root, 8, null, sViewsWithIds));
  }
  private ButtonGridItemBinding(View root, Object[] bindings) {
    // Slots 6, 7 and 5 become the first, second and third buttons, slot 4 the list and slot 3 the
    // title.
    super(null, root,
        (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // views with ids but no field are still type-checked
    ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
    ConstraintLayout outerLayout = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1, so hasPendingBindings reports true until the first executeBindings.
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
      // No expressions are bound, so clearing the flag is all a rebind does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
