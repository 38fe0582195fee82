/*
 * Wraps a card item's views that the caller hands in rather than looks up. Pending work is tracked
 * by one dirty flag that invalidateAll() sets to 1 and executeBindings() resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings({ "unchecked","deprecation" })
public final class CardItemBinding extends CardItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Every read and write here happens inside synchronized(this), so the three overrides see one
    // consistent value across threads.
    public long mDirtyFlags;
    // Does not call invalidateAll(), so mDirtyFlags keeps its default 0 and hasPendingBindings() returns false until invalidateAll() is
    // called.
    public CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container, ImageView icon, TextView label) {
        super(bindingComponent, root, container, icon, label);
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

        // Only the flag is cleared; no view is changed, so a rebind leaves the label and icon as
        // they were.
        @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // layout view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131427984, 1);
            sViewsWithIds.put(2131427985, 2);
    }
}
