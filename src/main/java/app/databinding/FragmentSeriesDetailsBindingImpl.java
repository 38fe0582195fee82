/*
 * Resolves the views of one inflated layout into fixed slots and hands them to DetailBinding,
 * keeping a single dirty flag but setting no values on any view. The public constructor calls
 * mapBindings with VIEW_ID_MAP, which places each view whose id is a key at the mapped index and
 * the root at 0. The private constructor casts those slots, passes them to the superclass, tags
 * the root and calls invalidateAll(). After that, invalidateAll() sets the flag and asks for a
 * rebind, and executeBindings() only clears it, so hasPendingBindings() turns false after one
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvodor.player.base.view.LiveHorizontalGridView;

/**
 * Binds the series details layout: 31 slots are resolved from the root, and 25 of them are handed
 * to DetailBinding.
 */
public final class FragmentSeriesDetailsBindingImpl extends DetailBinding {
	/**
	 * Key-to-slot table read by mapBindings; the static block fills it once, before any instance
	 * can be constructed, since class initialisation completes first.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Nonzero from the start, so hasPendingBindings() reports pending work; the constructor's invalidateAll() call then sets
	 * it to 1.
	 */
	public long dirtyFlags = -1L;

	public FragmentSeriesDetailsBindingImpl(View root) {
		// The slot array has to be built inside the this(...) call, since no statement may come
		// before it. 31 is one above the highest slot in VIEW_ID_MAP, which is 30.
		this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 31, null, VIEW_ID_MAP));
	}

	/**
	 * Runs with the slots mapBindings filled. A view of another type in a slot throws
	 * ClassCastException at its cast, and the argument order follows DetailBinding's parameters,
	 * not slot order.
	 */
	private FragmentSeriesDetailsBindingImpl(View root, Object[] bindings) {
		// Slot 0 is the root ConstraintLayout. Slots 2, 5, 17, 23 and 30 are resolved but not
		// passed on.
		super(null, root, (TextView) bindings[21], (ImageButton) bindings[3], (AppCompatButton) bindings[26],
				(AppCompatButton) bindings[24], (AppCompatButton) bindings[25], (TextView) bindings[20],
				(TextView) bindings[22], (TextView) bindings[18], (ImageView) bindings[1], (ImageView) bindings[11],
				(ImageView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[8],
				(LinearLayout) bindings[16], (ConstraintLayout) bindings[29], (LiveHorizontalGridView) bindings[28],
				(LiveHorizontalGridView) bindings[27], (ScrollView) bindings[19], (TextView) bindings[7],
				(TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13],
				(RatingBar) bindings[9], (TextView) bindings[10], (TextView) bindings[4]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so the library can find the binding from the view; the
		// root's own tag was cleared on the line before.
		setRootTag(root);
		// Runs last, once every superclass field is set, so the rebind it requests sees a complete
		// binding.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		// One monitor guards dirtyFlags in invalidateAll(), hasPendingBindings() and executeBindings(), so reads and writes of the 64-bit
		// field are atomic and visible across threads.
		synchronized (this) {
			// Assigns rather than ORs, so any other bits set earlier are replaced.
			dirtyFlags = 1L;
		}
		// Called after the lock is released, so requestRebind() never runs while this monitor is held.
		requestRebind();
	}

	/**
	 * Reads the flag under the same monitor its writers use, so it never sees a half-written long.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value, including the initial -1, counts as pending.
			return !(dirtyFlags == 0);
		}
	}

	/**
	 * Sets no value on any view; it only clears the flag, which ends the pending state until the
	 * next invalidateAll().
	 */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	static {
		// Each entry maps a key to its slot index. Slots run from 1 to 30, and slot 0 is left for
		// the root.
		VIEW_ID_MAP.put(2131427784, 1);
		// A view whose id is not a key gets no slot. A key's slot is local to this map: 2131427471
		// is slot 3 here but slot 6 in PlayerControlsBaseBindingImpl.
		VIEW_ID_MAP.put(2131427788, 2);
		VIEW_ID_MAP.put(2131427471, 3);
		VIEW_ID_MAP.put(2131428304, 4);
		VIEW_ID_MAP.put(2131427772, 5);
		VIEW_ID_MAP.put(2131427813, 6);
		VIEW_ID_MAP.put(2131428272, 7);
		VIEW_ID_MAP.put(2131427829, 8);
		VIEW_ID_MAP.put(2131428302, 9);
		VIEW_ID_MAP.put(2131428303, 10);
		VIEW_ID_MAP.put(2131427785, 11);
		VIEW_ID_MAP.put(2131427786, 12);
		VIEW_ID_MAP.put(2131428301, 13);
		VIEW_ID_MAP.put(2131428299, 14);
		VIEW_ID_MAP.put(2131428298, 15);
		VIEW_ID_MAP.put(2131427854, 16);
		VIEW_ID_MAP.put(2131427787, 17);
		VIEW_ID_MAP.put(2131427720, 18);
		VIEW_ID_MAP.put(2131428145, 19);
		VIEW_ID_MAP.put(2131427569, 20);
		VIEW_ID_MAP.put(2131427410, 21);
		VIEW_ID_MAP.put(2131427590, 22);
		VIEW_ID_MAP.put(2131427850, 23);
		VIEW_ID_MAP.put(2131427488, 24);
		VIEW_ID_MAP.put(2131427497, 25);
		VIEW_ID_MAP.put(2131427477, 26);
		VIEW_ID_MAP.put(2131428115, 27);
		VIEW_ID_MAP.put(2131428109, 28);
		VIEW_ID_MAP.put(2131427901, 29);
		VIEW_ID_MAP.put(2131427811, 30);
	}
}
