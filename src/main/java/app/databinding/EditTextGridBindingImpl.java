package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveVerticalGridView;

public final class EditTextGridBindingImpl
	extends EditTextGridBinding
{
  /**
   * Maps view ids to array slots 1-5, the slots filled in the array passed to the private
   * constructor.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  public long dirtyFlags;

  static {
    VIEW_ID_MAP.put(2131427925, 1);
    VIEW_ID_MAP.put(2131427927, 2);
    VIEW_ID_MAP.put(2131427820, 3);
    VIEW_ID_MAP.put(2131427634, 4);
    VIEW_ID_MAP.put(2131428105, 5);
  }

  public EditTextGridBindingImpl(View paramView)
  {
    // 6 is one more than the highest slot in VIEW_ID_MAP (5), so slots 0-5 fit.
    this(paramView, ViewDataBinding.mapBindings(paramView, 6, null, VIEW_ID_MAP));
  }

  private EditTextGridBindingImpl(View paramView, Object[] paramArrayOfObject)
  {
    // Slot 4 is the EditText and slot 5 the grid. Slots 1-3 are mapped but not passed on.
    super(null, paramView, (EditText)paramArrayOfObject[4], (LiveVerticalGridView)paramArrayOfObject[5]);
    // invalidateAll below replaces this with 1. Both values are nonzero, meaning bindings are
    // pending.
    this.dirtyFlags = -1L;
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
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
    // Called after the lock is released, so the rebind request is made without holding this
    // object's monitor.
    requestRebind();
  }
}
