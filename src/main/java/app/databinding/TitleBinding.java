package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Built from views the caller has already resolved, rather than through viewIdIndex.
 */
public final class TitleBinding
extends TitleBindingBase {
    // Maps view ids to their slots in the mapped views array.
    public static final SparseIntArray viewIdIndex;
    // Non-zero while bindings are pending.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        viewIdIndex = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131428334, 1);
        sparseIntArray.put(2131428311, 2);
    }

    /**
     * This constructor never calls invalidateAll(), and dirtyFlags has no initializer. It therefore starts at
     * 0, and hasPendingBindings() reports false until invalidateAll() runs.
     */
    public TitleBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, constraintLayout, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // Only the flag write holds the lock; the call after the block runs without it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
