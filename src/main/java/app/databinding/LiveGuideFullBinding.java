/*
 * Fills the LiveGuideBinding fields from an inflated view tree. mapBindings places the root at
 * slot 0 and each view whose id is in sViewsWithIds at its slot, in a 16-slot array. The private
 * constructor casts the slots into the twelve superclass arguments, which also sets the alias
 * fields, and casts a guideline and two linear layouts only to check their types. The root is then
 * tagged with this binding, and invalidateAll leaves a rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LiveGuideFullBinding extends LiveGuideBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427773, 1);
    sViewsWithIds.put(2131427857, 2);
    sViewsWithIds.put(2131427471, 3);
    sViewsWithIds.put(2131428304, 4);
    sViewsWithIds.put(2131427927, 5);
    sViewsWithIds.put(2131427820, 6);
    sViewsWithIds.put(2131427634, 7);
    sViewsWithIds.put(2131428143, 8);
    sViewsWithIds.put(2131427913, 9);
    sViewsWithIds.put(2131428213, 10);
    sViewsWithIds.put(2131428105, 11);
    sViewsWithIds.put(2131428217, 12);
    sViewsWithIds.put(2131428119, 13);
    sViewsWithIds.put(2131428222, 14);
    sViewsWithIds.put(2131428116, 15);
  }

  public LiveGuideFullBinding(View root) {
    // 16 is one more than the highest slot, which is 15.
    this(root, mapBindings(root, 16, null, sViewsWithIds));
  }
  private LiveGuideFullBinding(View root, Object[] bindings) {
    // Slot order is not table order. Slot 11 becomes the channel grid, 15 the program grid and 13
    // the EPG grid, while slot 4 becomes statusText.
    super(null, root,
        (android.widget.ImageButton) bindings[3]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.telvodor.player.base.view.LiveHorizontalGridView) bindings[11]
        , (com.telvodor.player.base.view.LiveHorizontalGridView) bindings[15]
        , (com.telvodor.player.base.view.LiveHorizontalGridView) bindings[13]
        , (android.widget.ScrollView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        );
    // views with ids but no field are still type-checked
    Guideline guideline = (Guideline) bindings[1];
    LinearLayout upperLayout = (LinearLayout) bindings[2];
    LinearLayout lowerLayout = (LinearLayout) bindings[9];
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
      // Clearing the flag is all a rebind does, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
