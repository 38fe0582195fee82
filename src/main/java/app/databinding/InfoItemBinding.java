/*
 * Resolves InfoBase's three views from an inflated root. mapBindings puts the root at slot 0 and
 * each id from sViewsWithIds at its mapped slot, then the private constructor casts those slots
 * into the base constructor and schedules one rebind. executeBindings only clears the dirty flag,
 * so after it runs hasPendingBindings returns false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class InfoItemBinding extends InfoBase {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public InfoItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    private InfoItemBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 becomes iconView, slot 3 thumbView and
        // slot 2 labelText, so each index must match the put calls in the static block.
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427806, 1);
        sViewsWithIds.put(2131428334, 2);
        // The highest slot is 3, one below the count 4 passed to mapBindings; a new id with slot 4
        // would need that count raised.
        sViewsWithIds.put(2131427816, 3);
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
