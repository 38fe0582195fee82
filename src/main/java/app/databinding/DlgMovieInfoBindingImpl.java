/*
 * Binds a layout with a rating bar, a horizontal grid and two buttons to the RatingItemBinding
 * fields: an ImageButton, two AppCompatButtons, two ImageViews, a LiveHorizontalGridView, three
 * TextViews and a RatingBar. The public constructor maps the view tree into 13 slots using
 * sViewsWithIds, which the static block fills at class load. The private constructor casts each
 * slot, type-checks two more views, clears the root tag and registers the binding on the root
 * before marking it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvodor.player.base.view.LiveHorizontalGridView;

/**
 * Binding with no variables or expressions. It only hands views to the RatingItemBinding fields,
 * so the dirty flag is its whole rebind state.
 */
public final class DlgMovieInfoBindingImpl extends RatingItemBinding {
    /**
     * Starts with all bits set, so the binding reports pending work from creation. Zero means
     * nothing is left to bind.
     */
    public long mDirtyFlags = -1;

    /**
     * Filled once in the static block. mapBindings reads it to place each view with a listed id at
     * its slot.
     */
    public static final SparseIntArray sViewsWithIds;

    public DlgMovieInfoBindingImpl(View root) {
        // The 13 must exceed the highest slot the constructor reads, bindings[12], with slot 0
        // holding the root.
        this(root, ViewDataBinding.mapBindings(root, 13, null, sViewsWithIds));
    }

    private DlgMovieInfoBindingImpl(View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Swapping ids in
        // sViewsWithIds changes which view each field receives.
        super(null, root, (ImageButton) bindings[3], (AppCompatButton) bindings[11], (AppCompatButton) bindings[12], (ImageView) bindings[5], (ImageView) bindings[1], (LiveHorizontalGridView) bindings[4], (TextView) bindings[10], (TextView) bindings[6], (RatingBar) bindings[9], (TextView) bindings[7]);
        // Views without a field are still type-checked
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[8];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain view tag. setRootTag then stores this binding under a keyed tag,
        // which the cleared tag does not touch.
        constraintLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id to its slot, 1 to 12. Slot 0 is the root and has no entry.
        sparseIntArray.put(2131427998, 1);
        sViewsWithIds.put(2131427795, 2);
        sViewsWithIds.put(2131427471, 3);
        sViewsWithIds.put(2131428119, 4);
        sViewsWithIds.put(2131427813, 5);
        sViewsWithIds.put(2131428334, 6);
        sViewsWithIds.put(2131428366, 7);
        sViewsWithIds.put(2131428323, 8);
        sViewsWithIds.put(2131428345, 9);
        sViewsWithIds.put(2131428315, 10);
        sViewsWithIds.put(2131427488, 11);
        sViewsWithIds.put(2131427497, 12);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This is the only state to reset, since there are no expressions. Afterwards
            // hasPendingBindings returns false until invalidateAll runs.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll writes under, so a concurrent
            // invalidation is not missed.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, so 1 is enough. The base class runs
            // executeBindings on the scheduled rebind only while hasPendingBindings returns true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
