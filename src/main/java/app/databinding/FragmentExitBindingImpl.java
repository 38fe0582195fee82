/*
 * Wraps already resolved exit-dialog views in a ConfirmDialogBinding and tracks whether a rebind
 * is outstanding with one flag guarded by the instance lock. Nothing is bound into the views, so
 * clearing that flag is all executeBindings does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_exit, built by DataBinderMapperImpl from the views it maps.
 * Its views carry android:tag="binding_N" for slot N.
 */
public final class FragmentExitBindingImpl extends ConfirmDialogBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll runs; the constructor
     * does not call invalidateAll.
     */
    public long dirtyFlags;

    public FragmentExitBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatButton firstButton,
            AppCompatButton secondButton, ConstraintLayout rootLayout, TextView descriptionText,
            TextView headerText) {
        super(bindingComponent, root, firstButton, secondButton, rootLayout, descriptionText, headerText);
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
        requestRebind();
    }
}
