/*
 * Binds the player layout. Twenty-two ids map to slots 1 to 22 of a twenty-three-slot array, and
 * the root ConstraintLayout takes slot 0. The private constructor casts seventeen slots and passes
 * them to PlaybackControlsBindingBase, and casts five more only into locals. It then clears the
 * root's tag, records the binding on the root and marks it dirty. Each class keeps its own id map,
 * so the id mapped to slot 8 here is mapped to slot 2 in FormBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

public final class PlayerLayoutBinding extends PlaybackControlsBindingBase {

  // view id -> index in the array of mapped views
  public static final SparseIntArray viewIdToIndex =
      new SparseIntArray();

  static {
    viewIdToIndex.put(2131428384, 1);
    viewIdToIndex.put(2131428087, 2);
    viewIdToIndex.put(2131427914, 3);
    viewIdToIndex.put(2131427471, 4);
    viewIdToIndex.put(2131427492, 5);
    viewIdToIndex.put(2131427470, 6);
    viewIdToIndex.put(2131427495, 7);
    viewIdToIndex.put(2131428334, 8);
    viewIdToIndex.put(2131427475, 9);
    viewIdToIndex.put(2131428318, 10);
    viewIdToIndex.put(2131428353, 11);
    viewIdToIndex.put(2131428158, 12);
    viewIdToIndex.put(2131428386, 13);
    viewIdToIndex.put(2131427457, 14);
    viewIdToIndex.put(2131427797, 15);
    viewIdToIndex.put(2131427458, 16);
    viewIdToIndex.put(2131428398, 17);
    viewIdToIndex.put(2131427827, 18);
    viewIdToIndex.put(2131428399, 19);
    viewIdToIndex.put(2131427488, 20);
    viewIdToIndex.put(2131427478, 21);
    viewIdToIndex.put(2131427494, 22);
  }

  /**
   * All bits are set at first, so a freshly built binding reports pending work until
   * executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public PlayerLayoutBinding(final View root) {
    this(root, ViewDataBinding.mapBindings(root, 23, null, viewIdToIndex));
  }

  private PlayerLayoutBinding(final View root, final Object[] bindings) {
    // Slots are passed in the order 16, 6, 4, 9, 21, 20, 5, 22, 7, 3, 2, 12, 10, 8, 11, 13, 19. If
    // a slot holds a view of another type, its cast throws ClassCastException.
    super(null, root, (AppCompatSeekBar) bindings[16], (ImageButton) bindings[6],
        (ImageButton) bindings[4], (ImageButton) bindings[9], (ImageButton) bindings[21],
        (ImageButton) bindings[20], (ImageButton) bindings[5], (ImageButton) bindings[22],
        (ImageButton) bindings[7], (ConstraintLayout) bindings[3], (PlayerView) bindings[2],
        (SeekBar) bindings[12], (TextView) bindings[10], (TextView) bindings[8],
        (TextView) bindings[11], (View) bindings[13], (AppCompatSeekBar) bindings[19]);
    // Slots 14, 15, 18, 1 and 17 are cast here but not kept in any field.
    ConstraintLayout volumeLayout = (ConstraintLayout) bindings[14];
    ImageView volumeIcon = (ImageView) bindings[15];
    ImageView liveIcon = (ImageView) bindings[18];
    AspectRatioFrameLayout aspectRatioLayout = (AspectRatioFrameLayout) bindings[1];
    ConstraintLayout settingsLayout = (ConstraintLayout) bindings[17];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
