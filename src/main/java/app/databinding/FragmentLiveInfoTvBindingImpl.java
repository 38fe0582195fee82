/*
 * Keeps a rebind flag for the TV live info layout and a table that places 36 view ids in slots;
 * the constructor only forwards views resolved elsewhere. invalidateAll sets the flag and then
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, all under the
 * instance lock. LiveControlsBaseBinding is also the type of FragmentLiveBindingImpl's
 * includedInfo, so that parent can drive these methods when this binding is its include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the TV live info layout. Its views arrive already resolved through the constructor
 * rather than looked up here.
 */
public final class FragmentLiveInfoTvBindingImpl extends LiveControlsBaseBinding {
    /**
     * Maps 36 ids to slots 1 to 36, with slot 0 left for the root. Slot 28 uses the same id as
     * slot 12 in the player control tables.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at 0, unlike the player bindings' -1, so hasPendingBindings reports false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(2131428375, 1);
        VIEW_INDEXES.put(2131427911, 2);
        VIEW_INDEXES.put(2131427918, 3);
        VIEW_INDEXES.put(2131427805, 4);
        VIEW_INDEXES.put(2131428319, 5);
        VIEW_INDEXES.put(2131427922, 6);
        VIEW_INDEXES.put(2131427812, 7);
        VIEW_INDEXES.put(2131428329, 8);
        VIEW_INDEXES.put(2131427934, 9);
        VIEW_INDEXES.put(2131427822, 10);
        VIEW_INDEXES.put(2131428358, 11);
        VIEW_INDEXES.put(2131427908, 12);
        VIEW_INDEXES.put(2131427792, 13);
        VIEW_INDEXES.put(2131428307, 14);
        VIEW_INDEXES.put(2131427919, 15);
        VIEW_INDEXES.put(2131427807, 16);
        VIEW_INDEXES.put(2131428322, 17);
        VIEW_INDEXES.put(2131427927, 18);
        VIEW_INDEXES.put(2131427820, 19);
        VIEW_INDEXES.put(2131428348, 20);
        VIEW_INDEXES.put(2131427907, 21);
        VIEW_INDEXES.put(2131427809, 22);
        VIEW_INDEXES.put(2131428327, 23);
        VIEW_INDEXES.put(2131427819, 24);
        VIEW_INDEXES.put(2131428347, 25);
        VIEW_INDEXES.put(2131428333, 26);
        VIEW_INDEXES.put(2131427814, 27);
        // Slots 28 to 35 hold, in the same order, the ids that the mobile info table places at
        // slots 7 to 14, so a shared view cannot reuse its slot number between the two tables.
        VIEW_INDEXES.put(2131428158, 28);
        VIEW_INDEXES.put(2131428313, 29);
        VIEW_INDEXES.put(2131428312, 30);
        VIEW_INDEXES.put(2131428335, 31);
        VIEW_INDEXES.put(2131428336, 32);
        VIEW_INDEXES.put(2131427520, 33);
        VIEW_INDEXES.put(2131428324, 34);
        VIEW_INDEXES.put(2131428308, 35);
        // Slot 36 repeats the id found at slot 3 of the mobile info table.
        VIEW_INDEXES.put(2131428346, 36);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole execution step; no values are written to the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same monitor that invalidateAll writes under, so the 64-bit flag is read whole
        // and any finished invalidation is seen.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only value used; any nonzero value reads as pending.
            dirtyFlags = 1L;
        }
        // Runs outside the synchronized block, after the flag write.
        requestRebind();
    }

    /**
     * Forwards all 29 arguments unchanged and in the same order. Reordering same-typed parameters
     * compiles silently.
     */
    public FragmentLiveInfoTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView,
            ImageButton button1, ImageButton button2, ImageButton button3, ImageButton button4, ImageButton button5,
            ImageButton button6, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
            AppCompatSeekBar seekBar, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5,
            TextView text6, TextView text7, TextView text8, TextView text9, TextView text10, TextView text11,
            TextView text12, TextView text13, TextView text14, TextView text15, TextView text16) {
        // Of the 29 arguments, 27 are views: one ImageView, six ImageButtons, three
        // ConstraintLayouts, one AppCompatSeekBar and sixteen TextViews.
        super(bindingComponent, root, imageView, button1, button2, button3, button4, button5, button6, layout1,
                layout2, layout3, seekBar, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10,
                text11, text12, text13, text14, text15, text16);
    }
}
