package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class FragmentAccountBindingImpl
	extends AccountBinding {
	/**
	 * Maps view ids to slots 1-21 of the array passed to the private constructor.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	public long dirtyFlags;
	
	static {
		VIEW_ID_MAP.put(2131427906, 1);
		VIEW_ID_MAP.put(2131428376, 2);
		VIEW_ID_MAP.put(2131428202, 3);
		VIEW_ID_MAP.put(2131428228, 4);
		VIEW_ID_MAP.put(2131428363, 5);
		VIEW_ID_MAP.put(2131428214, 6);
		VIEW_ID_MAP.put(2131428330, 7);
		VIEW_ID_MAP.put(2131428206, 8);
		VIEW_ID_MAP.put(2131428316, 9);
		VIEW_ID_MAP.put(2131428223, 10);
		VIEW_ID_MAP.put(2131428354, 11);
		VIEW_ID_MAP.put(2131428209, 12);
		VIEW_ID_MAP.put(2131428320, 13);
		VIEW_ID_MAP.put(2131428205, 14);
		VIEW_ID_MAP.put(2131428310, 15);
		VIEW_ID_MAP.put(2131428216, 16);
		VIEW_ID_MAP.put(2131428332, 17);
		VIEW_ID_MAP.put(2131428220, 18);
		VIEW_ID_MAP.put(2131428339, 19);
		VIEW_ID_MAP.put(2131427487, 20);
		VIEW_ID_MAP.put(2131428386, 21);
	}
	
	public FragmentAccountBindingImpl(View paramView) {
		// 22 is one more than the highest slot (21).
		this(paramView, ViewDataBinding.mapBindings(paramView, 22, null, VIEW_ID_MAP));
	}
	
	private FragmentAccountBindingImpl(View paramView, Object[] paramArrayOfObject) {
		// The super call takes eleven TextViews from slots 3, 8, 12, 6, 18, 10, 9, 13, 7, 19 and
		// 11, then a View from slot 21, in that order. Reordering them compiles but binds views to
		// the wrong parameters. Slots 1, 2, 4, 5, 14-17 and 20 are mapped but not passed on.
		super(null, paramView, (TextView) paramArrayOfObject[3], (TextView) paramArrayOfObject[8], (TextView) paramArrayOfObject[12], (TextView) paramArrayOfObject[6],
				(TextView) paramArrayOfObject[18], (TextView) paramArrayOfObject[10], (TextView) paramArrayOfObject[9], (TextView) paramArrayOfObject[13],
				(TextView) paramArrayOfObject[7], (TextView) paramArrayOfObject[19], (TextView) paramArrayOfObject[11], (View) paramArrayOfObject[21]);
		// invalidateAll below replaces this with 1, so bindings start pending.
		this.dirtyFlags = -1L;
		((ConstraintLayout) paramArrayOfObject[0]).setTag(null);
		setRootTag(paramView);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		// Called after the lock is released.
		requestRebind();
	}
}
