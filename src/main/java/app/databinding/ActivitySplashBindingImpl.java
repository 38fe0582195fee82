/*
 * Binds a two-view layout, the root ConstraintLayout in slot 0 and a ProgressBar in slot 1, handed
 * to SplashBinding. dirtyFlags starts at 0. The constructor's invalidateAll sets it to 1 and
 * executeBindings clears it, always under the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of activity_splash. Its views carry android:tag="binding_N" for slot N; slot 0 is the root.
 */
public final class ActivitySplashBindingImpl extends SplashBinding {
    public long dirtyFlags;

    public ActivitySplashBindingImpl(View root) {
        // Two slots, the root and the ProgressBar, and no id map is passed.
        this(root, mapBindings(root, 2, null, null));
    }

    private ActivitySplashBindingImpl(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
