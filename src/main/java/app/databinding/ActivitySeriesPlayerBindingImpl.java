/*
 * Builds an ActivitySeriesPlayerBinding from a root view. mapBindings fills 14 slots, and the
 * private constructor casts slots 1 to 13 into the base fields and registers the binding on the
 * root. dirtyFlags is the only rebind state and is guarded by the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_series_player (layout-xhdpi only). Its views carry android:tag="binding_N"
 * for slot N; slot 0 is the root. Slot 11 is both aspectLabel and infoLayout.
 */
public final class ActivitySeriesPlayerBindingImpl extends ActivitySeriesPlayerBinding {
    /**
     * Has no initializer, so it starts at 0. The constructor's final invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public ActivitySeriesPlayerBindingImpl(View root) {
        this(root, mapBindings(root, 14, null, null));
    }

    private ActivitySeriesPlayerBindingImpl(View root, Object[] bindings) {
        // Slot 11 is passed twice, so aspectLabel and infoLayout point to the same view, and
        // hiding one hides the other.
        super(null, root, (AspectRatioFrameLayout) bindings[1], (PlayerView) bindings[2], (ConstraintLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (SeekBar) bindings[7],
                (TextView) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11], (View) bindings[11],
                (ProgressBar) bindings[12], (TextView) bindings[13]);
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
