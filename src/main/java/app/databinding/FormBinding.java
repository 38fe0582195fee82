/*
 * Binds a form made of two buttons, three text inputs and four text views under a ConstraintLayout
 * root. The public constructor maps eleven slots by view id. The private one casts them and passes
 * nine to FormBindingBase. It keeps the inner form layout only as a local, clears the root's tag,
 * records the binding on the root and marks it dirty, using the same monitor-guarded flag as the
 * other bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class FormBinding extends FormBindingBase {

  // view id -> index in the array of mapped views
  public static final SparseIntArray viewIdToIndex =
      new SparseIntArray();

  static {
    viewIdToIndex.put(2131427925, 1);
    viewIdToIndex.put(2131428334, 2);
    viewIdToIndex.put(2131428219, 3);
    viewIdToIndex.put(2131427633, 4);
    viewIdToIndex.put(2131428218, 5);
    viewIdToIndex.put(2131427631, 6);
    viewIdToIndex.put(2131428204, 7);
    viewIdToIndex.put(2131427629, 8);
    viewIdToIndex.put(2131427486, 9);
    viewIdToIndex.put(2131427472, 10);
  }

  public long mDirtyFlags = -1L;

  public FormBinding(final View root) {
    // Eleven is one more than the highest index in the id map, which is 10; slot 0 holds the root.
    this(root, ViewDataBinding.mapBindings(root, 11, null, viewIdToIndex));
  }

  private FormBinding(final View root, final Object[] bindings) {
    // Order matters here. bindings[8], [6] and [4] land in the base's confirmPassInput,
    // parentPassInput and newPassInput fields, whatever the parameter names there say.
    super(null, root, (AppCompatButton) bindings[10], (AppCompatButton) bindings[9],
        (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[6],
        (AppCompatEditText) bindings[4], (TextView) bindings[7], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[2]);
    ConstraintLayout formLayout = (ConstraintLayout) bindings[1];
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
