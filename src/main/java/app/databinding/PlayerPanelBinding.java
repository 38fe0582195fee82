/*
 * Locates a player panel's seek bars, buttons, player view, text views and a plain view in an
 * inflated tree and passes them to PlaybackControlsBindingBase. A long dirty flag records pending
 * work: invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public final class PlayerPanelBinding extends PlaybackControlsBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public PlayerPanelBinding(View root) {
        // Twenty-three slots cover indices 0 to 22, the largest value in sViewsWithIds; a new id
        // mapped to 23 would need the count raised to 24.
        this(root, mapBindings(root, 23, null, sViewsWithIds));
    }
    private PlayerPanelBinding(View root, Object[] og) {
        // Seventeen slots are passed in a fixed order that does not follow index order, for
        // example slot 16 first and slot 2 eleventh; each cast throws ClassCastException if the
        // layout puts a different view type at that id.
        super(null, root, (AppCompatSeekBar) og[16], (ImageButton) og[6], (ImageButton) og[4], (ImageButton) og[9], (ImageButton) og[21], (ImageButton) og[20], (ImageButton) og[5], (ImageButton) og[22], (ImageButton) og[7], (ConstraintLayout) og[3], (PlayerView) og[2], (SeekBar) og[12], (TextView) og[10], (TextView) og[8], (TextView) og[11], (View) og[13], (AppCompatSeekBar) og[19]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) og[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
        @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind() is called outside the lock.
        requestRebind();
    }
        @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        /**
         * Clears all flags, so hasPendingBindings() stays false until invalidateAll() runs again.
         */
        @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // layout view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131428384, 1);
            sViewsWithIds.put(2131428087, 2);
            sViewsWithIds.put(2131427914, 3);
            sViewsWithIds.put(2131427471, 4);
            sViewsWithIds.put(2131427492, 5);
            sViewsWithIds.put(2131427470, 6);
            sViewsWithIds.put(2131427495, 7);
            sViewsWithIds.put(2131428334, 8);
            sViewsWithIds.put(2131427475, 9);
            sViewsWithIds.put(2131428318, 10);
            sViewsWithIds.put(2131428353, 11);
            sViewsWithIds.put(2131428158, 12);
            sViewsWithIds.put(2131428386, 13);
            sViewsWithIds.put(2131427457, 14);
            sViewsWithIds.put(2131427797, 15);
            sViewsWithIds.put(2131427458, 16);
            sViewsWithIds.put(2131428398, 17);
            sViewsWithIds.put(2131427827, 18);
            sViewsWithIds.put(2131428399, 19);
            sViewsWithIds.put(2131427488, 20);
            sViewsWithIds.put(2131427478, 21);
            sViewsWithIds.put(2131427494, 22);
    }
}
