/*
 * Maps a four-slot layout from its root, passes the slot-2 image and the slot-3 text to
 * ImageTextBaseBinding, and keeps one dirty flag. The public constructor finds views through
 * VIEW_INDEXES. The private one casts and forwards them, tags the root and calls invalidateAll().
 * executeBindings() sets no values and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a four-slot layout: the root at 0 and three views at 1 to 3.
 */
public final class ItemHomeLiveBindingImpl extends ImageTextBaseBinding {
    /**
     * Key-to-slot table filled once by the static block; if a key is not found in the layout, its
     * slot stays empty.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * -1 keeps every bit dirty until invalidateAll or executeBindings overwrites it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131427795, 1);
        VIEW_INDEXES.put(2131427799, 2);
        VIEW_INDEXES.put(2131428334, 3);
    }

    public ItemHomeLiveBindingImpl(View root) {
        // 4 is the highest index (3) plus one.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 4, null, VIEW_INDEXES));
    }

    // Receives the views mapped once from the root, indexed as in VIEW_INDEXES (0 is the root)
    private ItemHomeLiveBindingImpl(View root, Object[] bindings) {
        // The kept image comes from slot 2. Exchanging it with slot 1 would bind the other
        // ImageView without any error.
        super(null, root, (ImageView) bindings[2], (TextView) bindings[3]);
        // Not kept by the base class, but still type-checked
        ImageView otherImage = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Last step, so the flag becomes 1 and a rebind is requested only after the base fields
        // are set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Made outside the synchronized block, so the rebind request does not run under this
        // object's lock.
        requestRebind();
    }
}
