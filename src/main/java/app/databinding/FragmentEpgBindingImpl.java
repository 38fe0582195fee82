/*
 * Resolves the catch-up screen's views from an inflated fragment_epg tree and hands them to
 * FragmentCatchUpBinding. mapBindings fills a sixteen-slot array, and the private constructor
 * casts each slot into the parameter it belongs to. The dirty flag then follows a
 * set-on-invalidate, clear-on-execute cycle under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvodor.player.base.view.LiveHorizontalGridView;
import com.telvodor.player.base.view.LiveVerticalGridView;

/**
 * Binding of fragment_epg. Its views carry android:tag="binding_N" for slot N; slot 0 is the root.
 */
public final class FragmentEpgBindingImpl extends FragmentCatchUpBinding {
    public long dirtyFlags;

    public FragmentEpgBindingImpl(View root) {
        // 16 is one past the highest slot, 15; the include and id tables are both null, so only
        // tags place views.
        this(root, mapBindings(root, 16, null, null));
    }

    private FragmentEpgBindingImpl(View root, Object[] bindings) {
        // Slots are not passed in numeric order: slot 15 becomes scrollContent and slot 11
        // scrollView, following the base constructor's parameter order rather than the tag
        // numbers.
        super(null, root, (ImageButton) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (LiveHorizontalGridView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (LinearLayout) bindings[7], (TextView) bindings[8], (LiveVerticalGridView) bindings[9],
                (ViewSwitcher) bindings[10], (LinearLayout) bindings[15], (ScrollView) bindings[11],
                (TextView) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[14]);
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
