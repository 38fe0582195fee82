/*
 * Fills the ActivityCatchUpPlayerBinding constructor arguments and two loading views from an
 * inflated view tree. mapBindings places the root at slot 0 and each view whose id is in
 * sViewsWithIds at its slot, in a 22-slot array. The private constructor casts fifteen slots into
 * the superclass, reads slots 20 and 21 for the loading bar and its text, and casts four more
 * slots only to check their types. It then tags the root with this binding and calls
 * invalidateAll, leaving a rebind pending.
 */
package app.databinding;

import android.view.View;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.AspectRatioFrameLayout;

public final class PlayerControlsFullBinding extends ActivityCatchUpPlayerBinding {
  /** The loading bar and its text (slots 20 and 21, tags binding_20/21), shown until playback is ready. */
  public final android.widget.ProgressBar progressView;
  public final android.widget.TextView progressText;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428384, 1);
    sViewsWithIds.put(2131428087, 2);
    sViewsWithIds.put(2131427914, 3);
    sViewsWithIds.put(2131427471, 4);
    sViewsWithIds.put(2131428334, 5);
    sViewsWithIds.put(2131427910, 6);
    sViewsWithIds.put(2131427447, 7);
    sViewsWithIds.put(2131428376, 8);
    sViewsWithIds.put(2131428378, 9);
    sViewsWithIds.put(2131427490, 10);
    sViewsWithIds.put(2131427494, 11);
    sViewsWithIds.put(2131427488, 12);
    sViewsWithIds.put(2131427478, 13);
    sViewsWithIds.put(2131427485, 14);
    sViewsWithIds.put(2131428353, 15);
    sViewsWithIds.put(2131428318, 16);
    sViewsWithIds.put(2131428158, 17);
    sViewsWithIds.put(2131427808, 18);
    sViewsWithIds.put(2131427818, 19);
  }

  public PlayerControlsFullBinding(View root) {
    // 20 is one more than the highest slot, which is 19.
    // The loading views take slots 20 and 21 on top, so the array holds 22.
    this(root, mapBindings(root, 22, null, sViewsWithIds));
  }
  private PlayerControlsFullBinding(View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, not slot order; slot 2 is cast to
    // PlayerView and slot 17 to SeekBar.
    super(null, root,
        (android.view.View) bindings[7]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.media3.ui.PlayerView) bindings[2]
        , (android.widget.SeekBar) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        );
    // Slots 20 and 21 have no entry in sViewsWithIds, so they are filled only if mapBindings finds
    // views for them by tag. Otherwise these fields stay null, because casting null does not
    // throw.
    progressView = (android.widget.ProgressBar) bindings[20];
    progressText = (android.widget.TextView) bindings[21];
    // views with ids but no field are still type-checked
    ConstraintLayout innerLayout = (ConstraintLayout) bindings[6];
    Guideline startGuideline = (Guideline) bindings[8];
    Guideline endGuideline = (Guideline) bindings[9];
    // This cast throws ClassCastException if the layout's view at slot 1 is not an
    // AspectRatioFrameLayout.
    AspectRatioFrameLayout aspectRatioFrame = (AspectRatioFrameLayout) bindings[1];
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
      // No expressions are bound, so a rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
