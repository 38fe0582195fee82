/*
 * Gathers a Lottie animation view and an image view under a ConstraintLayout root into one binding
 * object. The public constructor fills a slot array by view id, and the private one casts the
 * slots and marks the binding dirty. One flag, guarded by the object's monitor, tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding extends AnimationBindingBase {

  // view id -> index in the array of mapped views
  public static final SparseIntArray viewIdToIndex =
      new SparseIntArray();

  static {
    viewIdToIndex.put(2131427903, 1);
    viewIdToIndex.put(2131427811, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public AnimationBinding(final View root) {
    // Three slots: index 0 holds the root, and indices 1 and 2 hold the two ids in the map.
    this(root, ViewDataBinding.mapBindings(root, 3, null, viewIdToIndex));
  }

  private AnimationBinding(final View root, final Object[] bindings) {
    super(null, root, (LottieAnimationView) bindings[2]);
    ImageView logoImage = (ImageView) bindings[1];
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
