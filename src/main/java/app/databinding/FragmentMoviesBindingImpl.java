/*
 * Builds the movies page binding from an inflated view tree. mapBindings fills slots from
 * sViewsWithIds, and the private constructor casts eight of them into SettingsPanelBaseBinding's
 * parameters. A dirty flag then tracks outstanding rebinds: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvodor.player.base.view.CustomSpinner;
import com.telvodor.player.base.view.LiveVerticalGridView;

/**
 * Movies page binding with 14 slots: the root at index 0 and mapped indices 1 to 13.
 */
@SuppressWarnings("unchecked")
public final class FragmentMoviesBindingImpl extends SettingsPanelBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public FragmentMoviesBindingImpl(View root) {
        // The null include table means none of the slots is filled by an included layout.
        this(root, mapBindings(root, 14, null, sViewsWithIds));
    }
    /**
     * Only slots 4, 5, 7, 8, 9, 11, 12 and 13 reach the superclass; slot 0 must be a
     * ConstraintLayout, or the cast before setRootTag throws ClassCastException.
     */
    private FragmentMoviesBindingImpl(View root, Object[] og) {
        // Each og index is tied to the base parameter order. For example, og[7] becomes
        // filterInput and og[11] becomes searchInput; both are EditText, so a swap would not fail
        // the cast.
        super(null, root, (ImageButton) og[4], (View) og[9], (EditText) og[7], (EditText) og[11], (LiveVerticalGridView) og[8], (LiveVerticalGridView) og[13], (CustomSpinner) og[12], (TextView) og[5]);
        // Overwritten to 1 by invalidateAll at the end of this constructor, so the methods below
        // never see the -1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) og[0]).setTag(null);
        setRootTag(root);
        // Runs after super has stored all views.
        invalidateAll();
    }
        @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
        /**
         * True while any flag bit is set.
         */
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
         * Clears all flags.
         */
        @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // layout view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131428373, 1);
            sViewsWithIds.put(2131428374, 2);
            sViewsWithIds.put(2131427773, 3);
            // This id is slot 15 in the mobile info table, and slot 3's id is slot 5 in the live
            // tables; each table numbers its own slots.
            sViewsWithIds.put(2131427471, 4);
            sViewsWithIds.put(2131428304, 5);
            sViewsWithIds.put(2131427928, 6);
            sViewsWithIds.put(2131427635, 7);
            sViewsWithIds.put(2131428103, 8);
            sViewsWithIds.put(2131427597, 9);
            sViewsWithIds.put(2131427930, 10);
            sViewsWithIds.put(2131427636, 11);
            sViewsWithIds.put(2131428179, 12);
            sViewsWithIds.put(2131428112, 13);
    }
}
