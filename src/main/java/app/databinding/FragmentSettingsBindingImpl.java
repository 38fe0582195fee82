/*
 * Resolves the settings layout's views into eight slots, hands four of them to
 * RecyclerPanelBinding and tracks one dirty flag. Construction maps the views through VIEW_ID_MAP,
 * casts the slots, tags the root and then calls invalidateAll(). executeBindings() sets no view
 * values and only clears the flag that hasPendingBindings() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the 8-slot settings layout; only 4 of the slots reach RecyclerPanelBinding.
 */
public final class FragmentSettingsBindingImpl extends RecyclerPanelBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Starts at -1 so the binding reads as pending until the constructor's invalidateAll()
	 * replaces it with 1.
	 */
	public long dirtyFlags = -1L;

	public FragmentSettingsBindingImpl(View root) {
		// 8 is one above the highest slot in VIEW_ID_MAP, which is 7.
		this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, null, VIEW_ID_MAP));
	}

	private FragmentSettingsBindingImpl(View root, Object[] bindings) {
		// Slot 0 is the root. Slots 1, 2 and 7 are resolved but not passed.
		super(null, root, (ImageButton) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[4],
				(TextView) bindings[5]);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns 1 rather than OR-ing, so the earlier -1 is fully replaced.
			dirtyFlags = 1L;
		}
		// Called outside the lock, after dirtyFlags is set.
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
			// Once this is 0, hasPendingBindings() returns false until invalidateAll() runs again.
			dirtyFlags = 0L;
		}
	}

	static {
		// Keys must be unique: a repeated put would move that view to the later slot, and the
		// earlier slot would stay empty.
		VIEW_ID_MAP.put(2131427718, 1);
		VIEW_ID_MAP.put(2131427773, 2);
		VIEW_ID_MAP.put(2131427471, 3);
		VIEW_ID_MAP.put(2131428304, 4);
		VIEW_ID_MAP.put(2131428331, 5);
		VIEW_ID_MAP.put(2131428117, 6);
		VIEW_ID_MAP.put(2131428095, 7);
	}
}
