/*
 * Finds a button row's views in an inflated tree and hands them to ButtonRowBaseBinding. One dirty
 * flag, set by invalidateAll() and cleared by executeBindings(), drives hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonRowBinding extends ButtonRowBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public ButtonRowBinding(View root) {
        // mapBindings fills six slots, indices 0 to 5, so the count must exceed the largest index
        // in sViewsWithIds; a new id mapped to 6 would need the count raised to 7.
        this(root, mapBindings(root, 6, null, sViewsWithIds));
    }
    private ButtonRowBinding(View root, Object[] og) {
        // Slot 5 becomes the button, 4 the title and 3 the subtitle; if the layout puts another
        // view type at one of those ids, the cast throws ClassCastException.
        super(null, root, (AppCompatButton) og[5], (TextView) og[4], (TextView) og[3]);
        // The -1 lasts only until invalidateAll() at the end of this constructor writes 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) og[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

        @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // layout view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131427925, 1);
            sViewsWithIds.put(2131427802, 2);
            sViewsWithIds.put(2131428337, 3);
            sViewsWithIds.put(2131428309, 4);
            sViewsWithIds.put(2131427493, 5);
    }
}
