/*
 * Passes a row's layout and text view, already found by the caller, to TextItemBinding and keeps a
 * dirty flag under this object's monitor. The flag starts at 0 and only invalidateAll() sets it to
 * 1. executeBindings() sets no view values and clears the flag, so hasPendingBindings() reflects
 * only the calls made since then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_connect, built by DataBinderMapperImpl from the views it maps.
 * Its views carry android:tag="binding_N" for slot N.
 */
public final class ItemConnectBindingImpl extends TextItemBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public ItemConnectBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            TextView textView) {
        // The views are passed on in TextItemBinding's parameter order; nothing is looked up here.
        super(bindingComponent, root, rootLayout, textView);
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
            dirtyFlags = 1L;
        }
        // Runs after the flag is set and the lock is released.
        requestRebind();
    }
}
