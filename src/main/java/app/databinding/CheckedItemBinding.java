/*
 * Builds a CheckedItemBase from an already inflated root. mapBindings fills a two-slot array using
 * sViewsWithIds, and the private constructor hands slot 1 to the base, clears slot 0's tag and
 * calls invalidateAll to queue a rebind. The dirty-flag methods then only track whether that
 * rebind has run, since executeBindings writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class CheckedItemBinding extends CheckedItemBase {
    /**
     * -1 has every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public CheckedItemBinding(View root) {
        // Count 2 covers the root at index 0 plus the one id mapped in the static block; the null
        // argument means no included layouts are resolved.
        this(root, ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds));
    }

    private CheckedItemBinding(View root, Object[] bindings) {
        super(null, root, (CheckedTextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // setRootTag stores this binding on root, which lets DataBindingUtil.getBinding return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the label's view id to slot 1, the index the private constructor casts to
        // CheckedTextView.
        sparseIntArray.put(2131428334, 1);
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
