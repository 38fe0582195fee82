/*
 * Fills the five view parameters of ImageTextRowBinding from a six-slot array that mapBindings
 * builds out of a LinearLayout root and the ids in sViewsWithIds. Construction clears the root's
 * tag, stores the binding on it and schedules a rebind. executeBindings then only resets the dirty
 * flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class PlaybackInfoBinding extends ImageTextRowBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public PlaybackInfoBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }

    private PlaybackInfoBinding(View root, Object[] bindings) {
        // Slots are passed as 1, 4, 3, 2, 5: two ImageViews, then three TextViews, so swapping
        // slot numbers here changes which view each parameter receives.
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        // Slot 0 is the root itself, so the layout's top element must be a LinearLayout for this
        // cast to succeed.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427806, 1);
        sViewsWithIds.put(2131428326, 2);
        sViewsWithIds.put(2131428317, 3);
        sViewsWithIds.put(2131427816, 4);
        // Slot 5 is the highest, one below the count 6 passed to mapBindings.
        sViewsWithIds.put(2131428334, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
