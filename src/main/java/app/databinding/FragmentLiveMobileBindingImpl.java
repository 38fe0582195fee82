/*
 * Serves the mobile live screen. A static include table places fragment_live_info_mobile at slot
 * 2, an id table fills slots 3 to 27, and the constructor forwards already resolved views,
 * infoMobileBinding among them, to LiveInfoBaseBinding. The three lifecycle methods act on this
 * binding's own flag under its lock and then pass the same call to infoMobileBinding outside that
 * lock, so the pair is invalidated, executed and checked as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.player.base.view.LiveVerticalGridView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class FragmentLiveMobileBindingImpl extends LiveInfoBaseBinding {
    /**
     * Table of 16 entries for included layouts. Only entry 1 is filled below.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(16);
    /**
     * Assigned once in the static block; its ids and slots match FragmentLiveBindingImpl's
     * sViewsWithIds entry for entry.
     */
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Starts at 0 until invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    static {
        // The included mobile info layout sits at index 2
        ((String[][]) includedLayouts.layouts)[1] = new String[]{"fragment_live_info_mobile"};
        ((int[][]) includedLayouts.indexes)[1] = new int[]{2};
        ((int[][]) includedLayouts.layoutIds)[1] = new int[]{2131624014};
        // Indexes start at 3 because slot 2 holds the included layout. No id here maps to 0, 1 or
        // 2.
        VIEW_INDEXES = new SparseIntArray();
        // A duplicate id in this table would silently replace the earlier index.
        VIEW_INDEXES.put(2131428376, 3);
        VIEW_INDEXES.put(2131428378, 4);
        VIEW_INDEXES.put(2131427773, 5);
        VIEW_INDEXES.put(2131427774, 6);
        VIEW_INDEXES.put(2131427432, 7);
        VIEW_INDEXES.put(2131428304, 8);
        VIEW_INDEXES.put(2131427928, 9);
        VIEW_INDEXES.put(2131427635, 10);
        VIEW_INDEXES.put(2131428103, 11);
        VIEW_INDEXES.put(2131427598, 12);
        VIEW_INDEXES.put(2131427929, 13);
        VIEW_INDEXES.put(2131427636, 14);
        VIEW_INDEXES.put(2131428104, 15);
        VIEW_INDEXES.put(2131427599, 16);
        VIEW_INDEXES.put(2131428087, 17);
        VIEW_INDEXES.put(2131427803, 18);
        VIEW_INDEXES.put(2131428338, 19);
        VIEW_INDEXES.put(2131427519, 20);
        VIEW_INDEXES.put(2131428334, 21);
        VIEW_INDEXES.put(2131427829, 22);
        VIEW_INDEXES.put(2131428108, 23);
        VIEW_INDEXES.put(2131427476, 24);
        VIEW_INDEXES.put(2131427477, 25);
        VIEW_INDEXES.put(2131427483, 26);
        // 27 is the last slot, so a mapBindings array for this table needs 28 entries.
        VIEW_INDEXES.put(2131427523, 27);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidation that lands during the child's pass
            // stays recorded here for the next one.
            dirtyFlags = 0L;
        }
        // The child runs through executeBindingsInternal, the runtime's own entry point, which in
        // turn calls its executeBindings.
        infoMobileBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside this object's lock. The child uses its own locking.
        if (infoMobileBinding.hasPendingBindings()) {
            // Example: own flag 0 with child flag 1 gives true; both 0 gives false.
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the only value set here; the child keeps its own flag, set by its own
            // invalidateAll on the next line.
            dirtyFlags = 2L;
        }
        // The child is marked before requestRebind runs, so both are dirty by the time requestRebind is called.
        infoMobileBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards every argument unchanged and in the base constructor's order.
     */
    public FragmentLiveMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageButton backButton,
            AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
            ImageView logoImage, View divider, View overlay, EditText searchField, EditText filterField,
            LiveInfoMobileBinding infoMobileBinding, ConstraintLayout contentLayout, ImageView leftImage,
            ImageView rightImage, ConstraintLayout footerLayout, PlayerView playerView,
            LiveVerticalGridView channelGrid, LiveVerticalGridView programGrid, RecyclerView recyclerView,
            TextView titleText, TextView subtitleText, TextView timeText) {
        // Neighbours share types (three AppCompatButtons, two EditTexts, and channelGrid with
        // programGrid), so an exchanged pair compiles and only misbehaves at run time.
        super(bindingComponent, root, backButton, firstButton, secondButton, thirdButton, logoImage, divider, overlay,
                searchField, filterField, infoMobileBinding, contentLayout, leftImage, rightImage, footerLayout,
                playerView, channelGrid, programGrid, recyclerView, titleText, subtitleText, timeText);
    }
}
