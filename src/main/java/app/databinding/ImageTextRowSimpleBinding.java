package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Three-slot binding: the root at 0, the image at 1 and the text at 2.
 */
public final class ImageTextRowSimpleBinding extends ImageTextAltBaseBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * -1 reads as fully dirty until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131427813, 1);
        VIEW_INDEXES.put(2131428334, 2);
    }

    public ImageTextRowSimpleBinding(View root) {
        // 3 = highest index (2) + 1.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 3, null, VIEW_INDEXES));
    }

    // Receives the views mapped once from the root, indexed as in VIEW_INDEXES (0 is the root)
    private ImageTextRowSimpleBinding(View root, Object[] bindings) {
        // Both mapped views are kept, unlike ItemHomeLiveBindingImpl, which drops one image. A
        // non-ImageView at slot 1 throws here.
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned.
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
        requestRebind();
    }
}
