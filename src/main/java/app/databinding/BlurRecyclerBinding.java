/*
 * Concrete binding for the blur panel: it resolves views from a root through the static id map,
 * casts five slots into the base fields, and tracks pending work in one long flag under the
 * instance lock. invalidateAll() marks it dirty and requests a rebind, while executeBindings()
 * only clears the flag and writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

public final class BlurRecyclerBinding extends BlurPanelBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	public long dirtyFlags = -1L;

	public BlurRecyclerBinding(View root) {
		// mapBindings fills a 9-slot array: slot 0 holds the tagged root layout, slots 1 to 8 the
		// views whose ids are keys in VIEW_ID_MAP.
		this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 9, null, VIEW_ID_MAP));
	}

	private BlurRecyclerBinding(View root, Object[] bindings) {
		super(null, root, (BlurView) bindings[2], (ImageButton) bindings[6], (RecyclerView) bindings[5],
				(TextView) bindings[8], (View) bindings[7]);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Sets dirtyFlags to 1, so hasPendingBindings() reports pending work right after construction.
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
			// Any nonzero value counts as pending, including the field's initial -1.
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
		VIEW_ID_MAP.put(2131427795, 1);
		VIEW_ID_MAP.put(2131427449, 2);
		VIEW_ID_MAP.put(2131427760, 3);
		VIEW_ID_MAP.put(2131427762, 4);
		VIEW_ID_MAP.put(2131428118, 5);
		VIEW_ID_MAP.put(2131427793, 6);
		VIEW_ID_MAP.put(2131428385, 7);
		VIEW_ID_MAP.put(2131428340, 8);
	}
}
