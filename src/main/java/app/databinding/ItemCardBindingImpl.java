/*
 * Concrete binding that scans a layout tree for eight ids, casts six of the found views into the
 * base fields, and tracks one pending-rebind flag. Creation runs mapBindings, clears the root
 * layout's tag, registers the binding on the root view and then schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ItemCardBindingImpl
	extends ItemCardBinding
{
  /**
   * The slot numbers here must agree with the indexes the private constructor reads from the
   * mapped array.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags;

  static {
    VIEW_ID_MAP.put(2131427921, 1);
    VIEW_ID_MAP.put(2131427763, 2);
    VIEW_ID_MAP.put(2131427815, 3);
    VIEW_ID_MAP.put(2131428334, 4);
    VIEW_ID_MAP.put(2131428315, 5);
    VIEW_ID_MAP.put(2131428346, 6);
    VIEW_ID_MAP.put(2131427600, 7);
    VIEW_ID_MAP.put(2131428386, 8);

  }

  public ItemCardBindingImpl(View root)
  {
    // Nine slots: the root at 0 plus the eight mapped ids.
    this(root, ViewDataBinding.mapBindings(root, 9, null, VIEW_ID_MAP));
  }

  private ItemCardBindingImpl(View root, Object[] bindings)
  {
    // Slot 5 becomes titleText and slot 4 becomes subtitleText, the reverse of their order in the
    // map; slot 7 goes to rootDivider, slot 8 to actionView, slot 3 to thumbnail and slot 6 to
    // durationText.
    super(null, root, (View)bindings[7], (ImageView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[6], (View)bindings[8]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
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
