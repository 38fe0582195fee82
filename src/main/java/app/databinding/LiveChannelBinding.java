/*
 * Resolves a nine-slot view array for a channel row and passes six of its views to
 * GridHeaderBinding; slots 1 and 8 are cast but kept only in locals. The static sViewsWithIds
 * table, filled at class load before any constructor can read it, decides which view lands in
 * which slot. The dirty flag starts at -1, becomes 1 during construction and drops to 0 once
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveHorizontalGridView;

public final class LiveChannelBinding extends GridHeaderBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public LiveChannelBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null, sViewsWithIds));
    }

    private LiveChannelBinding(View root, Object[] bindings) {
        // Arguments go in slot order 5, 4, 3, 2, 6, 7; slots 3 and 2 must both be
        // LiveHorizontalGridView or the cast throws during construction.
        super(null, root, (TextView) bindings[5], (TextView) bindings[4], (LiveHorizontalGridView) bindings[3], (LiveHorizontalGridView) bindings[2], (TextView) bindings[6], (TextView) bindings[7]);
        // Views without a field are still type-checked
        Guideline guideline = (Guideline) bindings[8];
        ImageView imageView = (ImageView) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and calls requestRebind, which queues executeBindings;
        // until that runs, hasPendingBindings returns true.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427903, 1);
        sViewsWithIds.put(2131428111, 2);
        sViewsWithIds.put(2131428110, 3);
        sViewsWithIds.put(2131428090, 4);
        sViewsWithIds.put(2131428089, 5);
        sViewsWithIds.put(2131428355, 6);
        sViewsWithIds.put(2131428364, 7);
        // Slot 8 is the highest index, one below the count 9 given to mapBindings; adding an id
        // with slot 9 would overflow that array unless the count is raised too.
        sViewsWithIds.put(2131427761, 8);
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
