/*
 * Concrete binding for a detail panel. A root view is resolved through mapBindings and the static
 * id map into a 20-slot array, and thirteen of those slots are cast and handed to the
 * PanelBaseBinding constructor. Pending state is one long flag guarded by the instance lock.
 * invalidateAll() sets it to 1 and calls requestRebind(), hasPendingBindings() reports any nonzero
 * value, and executeBindings() resets it to 0 without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailPanelBinding extends PanelBaseBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Starts at -1, which hasPendingBindings() already treats as pending. The constructor's
	 * invalidateAll() replaces it with 1.
	 */
	public long dirtyFlags = -1L;

	public DetailPanelBinding(View root) {
		this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 20, null, VIEW_ID_MAP));
	}

	private DetailPanelBinding(View root, Object[] bindings) {
		// Arguments follow the base constructor's order, not slot order. For example, slot 12 is
		// the first button argument and slot 10 the second.
		super(null, root, (AppCompatButton) bindings[12], (AppCompatButton) bindings[10], (AppCompatButton) bindings[13],
				(AppCompatButton) bindings[11], (ImageView) bindings[18], (LinearLayout) bindings[17],
				(TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[4],
				(TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return !(dirtyFlags == 0);
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	static {
		// Keys are view ids and values are slot indices 1 to 19. Slot 0 is the root layout, cast
		// directly in the constructor, which gives the 20 slots passed to mapBindings.
		VIEW_ID_MAP.put(2131428375, 1);
		VIEW_ID_MAP.put(2131427904, 2);
		VIEW_ID_MAP.put(2131428357, 3);
		VIEW_ID_MAP.put(2131428315, 4);
		VIEW_ID_MAP.put(2131428215, 5);
		VIEW_ID_MAP.put(2131428331, 6);
		VIEW_ID_MAP.put(2131428206, 7);
		VIEW_ID_MAP.put(2131428316, 8);
		VIEW_ID_MAP.put(2131427911, 9);
		VIEW_ID_MAP.put(2131427474, 10);
		VIEW_ID_MAP.put(2131427491, 11);
		VIEW_ID_MAP.put(2131427472, 12);
		VIEW_ID_MAP.put(2131427487, 13);
		VIEW_ID_MAP.put(2131428341, 14);
		VIEW_ID_MAP.put(2131428211, 15);
		VIEW_ID_MAP.put(2131428210, 16);
		VIEW_ID_MAP.put(2131428098, 17);
		VIEW_ID_MAP.put(2131427817, 18);
		VIEW_ID_MAP.put(2131428221, 19);
	}
}
