package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

@SuppressWarnings("unchecked")
public final class IconRowBinding extends IconRowBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Views arrive as arguments and invalidateAll() is not called, so mDirtyFlags starts at its default 0 and
     * hasPendingBindings() is false.
     */
    public IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView icon, LinearLayout container) {
        super(bindingComponent, root, icon, container);
    }
        @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
        @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        /**
         * Resets the flags; hasPendingBindings() is false until invalidateAll() sets them to 1 again.
         */
        @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // layout view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131427789, 1);
    }
}
