/*
 * Ties the live screen's views to LiveGridBase and drives the included info layout, includedInfo,
 * alongside its own state. The static tables tell the data-binding runtime where the include goes
 * and which view ids fill which slots; the constructor only forwards views that have already been
 * resolved. invalidateAll, executeBindings and hasPendingBindings each act on this binding's flag
 * under its lock and then on includedInfo outside it, so parent and include are marked, run and
 * queried together.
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
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.player.base.view.LiveVerticalGridView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binding with one included layout. Each rebind, invalidation and pending check also reaches
 * includedInfo.
 */
public final class FragmentLiveBindingImpl extends LiveGridBase {
    /**
     * Shared by all instances; only row 1 is given a name, slot and layout id, and the other
     * fifteen rows stay as created.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Id-to-slot table for views that are found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * No constructor sets it, so it stays 0 until invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so an invalidateAll arriving during that call
            // leaves this flag set for the next pass.
            this.mDirtyFlags = 0;
        }
        // Called after the synchronized block, so this binding's lock is not held during the call
        // on includedInfo.
        this.includedInfo.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked first. includedInfo is asked only when this binding is
            // clean, and outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: own flag 0 with includedInfo dirty gives true; both clean gives false.
        if (this.includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag value 2, bit 1. Any nonzero value makes hasPendingBindings return true.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too. requestRebind comes last, so both flags are set before
        // it runs.
        this.includedInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the views and the include binding in the order LiveGridBase declares them; several
     * neighbours share a type (three AppCompatButtons, two EditTexts, two LiveVerticalGridViews),
     * so a swapped pair still compiles.
     */
    public FragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton backButton, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, ImageView logoView, View topDivider, View bottomDivider, EditText searchInput, EditText filterInput, LiveControlsBaseBinding includedInfo, ConstraintLayout headerLayout, ImageView leftIcon, ImageView rightIcon, ConstraintLayout contentLayout, PlayerView playerView, LiveVerticalGridView horizontalGrid, LiveVerticalGridView verticalGrid, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, backButton, firstButton, secondButton, thirdButton, logoView, topDivider, bottomDivider, searchInput, filterInput, includedInfo, headerLayout, leftIcon, rightIcon, contentLayout, playerView, horizontalGrid, verticalGrid, recyclerView, titleText, subtitleText, footerText);
    }

    static {
        // The three arrays stored at index 1 must stay in step, one entry each: name, slot 2,
        // layout id.
        IncludedLayouts includedLayouts = new IncludedLayouts(16);
        INCLUDES = includedLayouts;
        String[] includedNames = {"fragment_live_info_tv"};
        int[] includedIndexes = {2};
        int[] includedLayoutIds = {2131624015};
        ((String[][]) INCLUDES.layouts)[1] = includedNames;
        ((int[][]) INCLUDES.indexes)[1] = includedIndexes;
        ((int[][]) INCLUDES.layoutIds)[1] = includedLayoutIds;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 27 sit above the include's slot 2, so the two never collide.
        sparseIntArray.put(2131428376, 3);
        sViewsWithIds.put(2131428378, 4);
        sViewsWithIds.put(2131427773, 5);
        sViewsWithIds.put(2131427774, 6);
        sViewsWithIds.put(2131427432, 7);
        sViewsWithIds.put(2131428304, 8);
        sViewsWithIds.put(2131427928, 9);
        sViewsWithIds.put(2131427635, 10);
        sViewsWithIds.put(2131428103, 11);
        sViewsWithIds.put(2131427598, 12);
        sViewsWithIds.put(2131427929, 13);
        sViewsWithIds.put(2131427636, 14);
        sViewsWithIds.put(2131428104, 15);
        sViewsWithIds.put(2131427599, 16);
        sViewsWithIds.put(2131428087, 17);
        sViewsWithIds.put(2131427803, 18);
        sViewsWithIds.put(2131428338, 19);
        sViewsWithIds.put(2131427519, 20);
        sViewsWithIds.put(2131428334, 21);
        sViewsWithIds.put(2131427829, 22);
        sViewsWithIds.put(2131428108, 23);
        sViewsWithIds.put(2131427476, 24);
        sViewsWithIds.put(2131427477, 25);
        sViewsWithIds.put(2131427483, 26);
        sViewsWithIds.put(2131427523, 27);
    }
}
