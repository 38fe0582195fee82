/*
 * Passes the views of one date row, already found by the caller, to LabelItemBinding and tracks a
 * dirty flag under this object's monitor. The flag starts at 0, invalidateAll() sets it to 1 and
 * requests a rebind, and executeBindings() puts it back to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_date_horizontal, built by DataBinderMapperImpl from the views it maps.
 * Its views carry android:tag="binding_N" for slot N.
 */
public final class ItemDateHorizontalBindingImpl extends LabelItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    /**
     * selectedMark has the plain View type, so any kind of view can fill that argument.
     */
    public ItemDateHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, View selectedMark,
            ConstraintLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, selectedMark, rootLayout, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so repeated calls leave the flag at 1.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
