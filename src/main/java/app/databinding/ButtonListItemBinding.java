/*
 * Fills the ButtonListBinding fields from an inflated view tree. mapBindings puts the root at slot
 * 0 and each view whose id appears in sViewsWithIds at its slot, in an 8-slot array. The private
 * constructor casts the slots into the fields and casts three more slots only to check their
 * types. It then tags the root with this binding, and invalidateAll marks a rebind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonListItemBinding extends ButtonListBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427912, 1);
    sViewsWithIds.put(2131428325, 2);
    sViewsWithIds.put(2131428356, 3);
    sViewsWithIds.put(2131428102, 4);
    sViewsWithIds.put(2131427911, 5);
    sViewsWithIds.put(2131427486, 6);
    sViewsWithIds.put(2131427472, 7);
  }

  public ButtonListItemBinding(View root) {
    // 8 is one more than the highest slot, which is 7.
    this(root, mapBindings(root, 8, null, sViewsWithIds));
  }
  private ButtonListItemBinding(View root, Object[] bindings) {
    // Slot 7 becomes the first button and slot 6 the second; slot 4 is the list and slot 2 the
    // title.
    super(null, root,
        (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // views with ids but no field are still type-checked
    LinearLayout innerLayout = (LinearLayout) bindings[5];
    LinearLayout outerLayout = (LinearLayout) bindings[1];
    TextView extraText = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // No expressions are bound, so a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
