/*
 * Concrete binding for the editable form layout. mapBindings resolves a root view into a 19-slot
 * array using the static id map, and sixteen slots are cast and passed to FormLayoutBinding. Those
 * base fields then hold the buttons, edit fields and labels. Like the other root-based bindings,
 * it ends construction pending, with the flag at 1. executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormEditBinding extends FormLayoutBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	public long dirtyFlags = -1L;

	public FormEditBinding(View root) {
		this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 19, null, VIEW_ID_MAP));
	}

	private FormEditBinding(View root, Object[] bindings) {
		// Slot 0 becomes formLayout, and the other slots map by base constructor order. For
		// example, slot 17 goes to primaryButton and slot 1 to legalLabel.
		super(null, root, (AppCompatButton) bindings[17], (AppCompatButton) bindings[18], (EditText) bindings[10],
				(EditText) bindings[16], (EditText) bindings[12], (EditText) bindings[14], (ConstraintLayout) bindings[0],
				(TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[11],
				(TextView) bindings[13], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4],
				(TextView) bindings[8], (TextView) bindings[1]);
		// formLayout is slot 0, the root layout, so its tag is cleared through the base field
		// rather than a cast of bindings[0].
		formLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		// requestRebind() is called outside the lock.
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
		// The map covers slots 1 to 18. With slot 0 for the root, that matches the 19 passed to
		// mapBindings.
		VIEW_ID_MAP.put(2131428334, 1);
		VIEW_ID_MAP.put(2131427924, 2);
		VIEW_ID_MAP.put(2131428305, 3);
		VIEW_ID_MAP.put(2131428306, 4);
		VIEW_ID_MAP.put(2131427921, 5);
		VIEW_ID_MAP.put(2131427825, 6);
		VIEW_ID_MAP.put(2131428215, 7);
		VIEW_ID_MAP.put(2131428331, 8);
		VIEW_ID_MAP.put(2131428212, 9);
		VIEW_ID_MAP.put(2131427630, 10);
		VIEW_ID_MAP.put(2131428227, 11);
		VIEW_ID_MAP.put(2131427637, 12);
		VIEW_ID_MAP.put(2131428228, 13);
		VIEW_ID_MAP.put(2131427638, 14);
		VIEW_ID_MAP.put(2131428219, 15);
		VIEW_ID_MAP.put(2131427633, 16);
		VIEW_ID_MAP.put(2131427468, 17);
		VIEW_ID_MAP.put(2131427472, 18);
	}
}
