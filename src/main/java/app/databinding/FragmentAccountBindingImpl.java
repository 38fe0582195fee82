/*
 * Builds the account screen binding from an inflated view tree. The public constructor finds the
 * views listed in VIEW_ID_MAP, and the private one hands twelve of them to AccountBinding. After
 * that, a dirty flag tracks whether a rebind is outstanding: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 * No values are written into the views, so a rebind changes nothing on screen.
 */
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
	/**
	 * Rebind marker, read and written only under the instance lock; the methods here leave it at 1
	 * or 0.
	 */
	public long dirtyFlags;
	
	static {
		// Each slot must be unique and below 22, the array size passed to mapBindings.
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
	
	public FragmentAccountBindingImpl(View root) {
		// 22 is one more than the highest slot (21).
		this(root, ViewDataBinding.mapBindings(root, 22, null, VIEW_ID_MAP));
	}
	
	private FragmentAccountBindingImpl(View root, Object[] bindings) {
		// The super call takes eleven TextViews from slots 3, 8, 12, 6, 18, 10, 9, 13, 7, 19 and
		// 11, then a View from slot 21, in that order. Reordering them compiles but binds views to
		// the wrong parameters. Slots 1, 2, 4, 5, 14-17 and 20 are mapped but not passed on.
		super(null, root, (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[6],
				(TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[13],
				(TextView) bindings[7], (TextView) bindings[19], (TextView) bindings[11], (View) bindings[21]);
		// invalidateAll below replaces this with 1, so bindings start pending.
		this.dirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		// Records this binding on the root view so it can be recovered from that view later.
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		// Nothing is bound, so running the bindings only clears the marker.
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
