package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.b_2;

/**
 * Takes its views already resolved and, unlike the root-based bindings, calls no a0() on
 * construction.
 */
public final class ItemImageTextBinding extends ImageTextBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Starts at 0, so Y() is false until a0() runs.
	 */
	public long dirtyFlags;

	public ItemImageTextBinding(b_2 component, View root, ImageView leftIcon, TextView label) {
		super(component, root, leftIcon, label);
	}

	@Override
	public final void a0() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		d0();
	}

	@Override
	public final boolean Y() {
		synchronized (this) {
			return !(dirtyFlags == 0);
		}
	}

	@Override
	public final void V() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	static {
		VIEW_ID_MAP.put(2131427830, 1);
		VIEW_ID_MAP.put(2131428334, 2);
	}
}
