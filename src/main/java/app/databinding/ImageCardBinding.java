package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Views come in already resolved, and no invalidateAll() runs here, so nothing is pending after construction.
 */
public final class ImageCardBinding extends ImageTextPairBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Defaults to 0, so hasPendingBindings() stays false until invalidateAll() is called.
	 */
	public long dirtyFlags;

	public ImageCardBinding(DataBindingComponent component, View root, ImageView leftIcon, ImageView rightIcon, TextView label) {
		super(component, root, leftIcon, rightIcon, label);
	}

	@Override
	public final void invalidateAll() {
		// Sharing the lock with hasPendingBindings() and executeBindings() keeps the 64-bit write atomic.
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
		VIEW_ID_MAP.put(2131428321, 3);
		VIEW_ID_MAP.put(2131427828, 4);
	}
}
