/*
 * Concrete binding that scans a layout tree for thirteen ids, casts eight of the found views into
 * the base fields, and keeps one pending-rebind flag under the instance lock. Creation maps the
 * tree, clears the root layout's tag, registers the binding on the root, and only then schedules
 * the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.CustomSpinner;
import com.telvodor.player.base.view.LiveVerticalGridView;

public final class SpinnerGridBindingImpl
	extends SpinnerGridBinding
{
  /**
   * Values are slot indexes 1 to 13 in the array that mapBindings fills. The private constructor
   * reads slots 4, 5, 7, 8, 9, 11, 12 and 13 by number, so any renumbering here must be mirrored
   * there.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags;

  static {
    VIEW_ID_MAP.put(2131428373, 1);
    VIEW_ID_MAP.put(2131428374, 2);
    VIEW_ID_MAP.put(2131427773, 3);
    VIEW_ID_MAP.put(2131427471, 4);
    VIEW_ID_MAP.put(2131428304, 5);
    VIEW_ID_MAP.put(2131427928, 6);
    VIEW_ID_MAP.put(2131427635, 7);
    VIEW_ID_MAP.put(2131428103, 8);
    VIEW_ID_MAP.put(2131427597, 9);
    VIEW_ID_MAP.put(2131427931, 10);
    VIEW_ID_MAP.put(2131427636, 11);
    VIEW_ID_MAP.put(2131428179, 12);
    VIEW_ID_MAP.put(2131428116, 13);
  }

  public SpinnerGridBindingImpl(View root)
  {
    // Fourteen slots: the root at 0 plus the thirteen mapped ids.
    this(root, ViewDataBinding.mapBindings(root, 14, null, VIEW_ID_MAP));
  }

  private SpinnerGridBindingImpl(View root, Object[] bindings)
  {
    // Slot 7 becomes nameInput and slot 11 becomes codeInput. Slot 8 becomes the left grid and
    // slot 13 the right one, which the base class also exposes as categoryView and seriesView.
    super(null, root, (ImageButton)bindings[4], (View)bindings[9], (EditText)bindings[7], (EditText)bindings[11], (LiveVerticalGridView)bindings[8], (LiveVerticalGridView)bindings[13], (CustomSpinner)bindings[12], (TextView)bindings[5]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, so the flag change and the rebind request happen only after every field is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
	synchronized (this) {
	  this.dirtyFlags = 0L;
	}
  }

  @Override
  public final boolean hasPendingBindings()
  {
	synchronized (this) {
	  return this.dirtyFlags != 0;
	}
  }

  @Override
  public final void invalidateAll()
  {
	synchronized (this) {
      this.dirtyFlags = 1L;
	}
    requestRebind();
  }
}
