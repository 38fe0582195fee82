/*
 * Binds a player overlay layout to the PlayerOverlayBindingBase fields: ten ImageButtons, two
 * ImageViews, the Media3 PlayerView, a RecyclerView, a SeekBar, a SubtitleView, six TextViews and
 * an aspect ratio frame. The public constructor maps the view tree into a 30-slot array through
 * viewIdToIndex. The private one casts slots in base parameter order, type-checks five more,
 * clears the root tag and registers the binding on the root. The only rebind state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.player.base.view.SubtitleView;

/**
 * Binds the player overlay layout of 30 views. Index 0 is the ConstraintLayout root.
 */
public final class ActivityMoviePlayerBindingImpl extends PlayerOverlayBindingBase {

  // view id -> index in the array of mapped views
  public static final SparseIntArray viewIdToIndex =
      new SparseIntArray();

  static {
    // Each index must match the cast in the private constructor, or construction throws
    // ClassCastException.
    viewIdToIndex.put(2131428384, 1);
    // Index 2 holds the PlayerView and index 1 the aspect ratio frame, as the casts in the private
    // constructor require.
    viewIdToIndex.put(2131428087, 2);
    viewIdToIndex.put(2131428233, 3);
    viewIdToIndex.put(2131427914, 4);
    viewIdToIndex.put(2131427773, 5);
    viewIdToIndex.put(2131427774, 6);
    viewIdToIndex.put(2131427910, 7);
    viewIdToIndex.put(2131428349, 8);
    viewIdToIndex.put(2131427791, 9);
    viewIdToIndex.put(2131428109, 10);
    viewIdToIndex.put(2131427471, 11);
    viewIdToIndex.put(2131428334, 12);
    viewIdToIndex.put(2131428361, 13);
    viewIdToIndex.put(2131427492, 14);
    viewIdToIndex.put(2131427495, 15);
    viewIdToIndex.put(2131427470, 16);
    viewIdToIndex.put(2131427496, 17);
    viewIdToIndex.put(2131427490, 18);
    viewIdToIndex.put(2131427494, 19);
    viewIdToIndex.put(2131427488, 20);
    viewIdToIndex.put(2131427478, 21);
    viewIdToIndex.put(2131427485, 22);
    viewIdToIndex.put(2131428158, 23);
    viewIdToIndex.put(2131428353, 24);
    viewIdToIndex.put(2131428318, 25);
    viewIdToIndex.put(2131427938, 26);
    viewIdToIndex.put(2131428346, 27);
    viewIdToIndex.put(2131427808, 28);
    viewIdToIndex.put(2131427818, 29);
  }

  /**
   * Starts nonzero, so a pending rebind is reported from the start.
   */
  public long mDirtyFlags = -1L;

  public ActivityMoviePlayerBindingImpl(final View root) {
    // 30 is the highest mapped index (29) plus root slot 0.
    this(root, ViewDataBinding.mapBindings(root, 30, null, viewIdToIndex));
  }

  private ActivityMoviePlayerBindingImpl(final View root, final Object[] bindings) {
    // Order follows PlayerOverlayBindingBase. fullscreenButton takes index 16, the other nine
    // buttons take 11, 21, 22, 20, 18, 14, 19, 15 and 17, and aspectRatioLayout takes 1.
    super(null, root, (ImageButton) bindings[16], (ImageButton) bindings[11],
        (ImageButton) bindings[21], (ImageButton) bindings[22], (ImageButton) bindings[20],
        (ImageButton) bindings[18], (ImageButton) bindings[14], (ImageButton) bindings[19],
        (ImageButton) bindings[15], (ImageButton) bindings[17], (ImageView) bindings[28],
        (ImageView) bindings[29], (ConstraintLayout) bindings[4], (PlayerView) bindings[2],
        (RecyclerView) bindings[10], (SeekBar) bindings[23], (SubtitleView) bindings[3],
        (TextView) bindings[25], (TextView) bindings[12], (TextView) bindings[27],
        (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[13],
        (AspectRatioFrameLayout) bindings[1]);
    // Indices 5, 6, 7, 9 and 26 are not passed to the base but are still cast, so their views must
    // have these types too.
    Guideline rightGuideline = (Guideline) bindings[5];
    Guideline leftGuideline = (Guideline) bindings[6];
    ImageView backgroundImage = (ImageView) bindings[9];
    ConstraintLayout centerLayout = (ConstraintLayout) bindings[7];
    ConstraintLayout bottomLayout = (ConstraintLayout) bindings[26];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view, so it can be looked up from the view later.
    setRootTag(root);
    // Final step, after all views are assigned.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so clearing the flag is the whole rebind.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts, so both the initial -1 and the 1 from invalidateAll report
      // pending work.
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
    // Called after the lock is released. The base class then runs executeBindings on its scheduled
    // pass, which it skips while hasPendingBindings returns false.
    requestRebind();
  }
}
