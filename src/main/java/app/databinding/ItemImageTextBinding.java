package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Takes its views already resolved and, unlike the root-based bindings, calls no invalidateAll() on
 * construction.
 */
public final class ItemImageTextBinding extends ImageTextBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs.
	 */
	public long dirtyFlags;

	public ItemImageTextBinding(DataBindingComponent component, View root, ImageView leftIcon, TextView label) {
		super(component, root, leftIcon, label);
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
		VIEW_ID_MAP.put(2131427830, 1);
		VIEW_ID_MAP.put(2131428334, 2);
	}
}
