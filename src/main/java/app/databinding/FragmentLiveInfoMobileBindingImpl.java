/*
 * Gives the mobile live info layout its binding. The constructor passes through views the caller
 * has already resolved, and the static table records which view ids belong in slots 1 to 30. One
 * flag, guarded by the instance lock, marks whether a rebind is outstanding: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 * FragmentLiveMobileBindingImpl reaches these methods through its LiveInfoMobileBinding field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * It receives every view through its public constructor rather than looking any up. The caller
 * must follow the LiveInfoMobileBinding parameter order.
 */
public final class FragmentLiveInfoMobileBindingImpl extends LiveInfoMobileBinding {
    /**
     * The constructor never sets it, so it is 0, and hasPendingBindings is false, until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * Filled once when the class loads; slot 0 is not in it because that slot is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so clearing the flag is the whole execution step.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll writes under. Zero means no rebind is
            // pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. 1 is the only flag set here.
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released, once the flag is already 1, so a caller of
        // hasPendingBindings already sees true when the rebind is requested.
        requestRebind();
    }

    /**
     * Passes the 23 views after the root straight to the superclass in the same order. Reordering
     * the parameters silently swaps fields of the same type.
     */
    public FragmentLiveInfoMobileBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatSeekBar seekBar, ImageButton playButton, ImageButton pauseButton, ImageButton rewindButton, ImageButton forwardButton, ImageButton previousButton, ImageButton nextButton, ImageButton settingsButton, ImageButton fullscreenButton, ImageView posterImage, View overlayView, ImageButton closeButton, ConstraintLayout controlsLayout, AppCompatSeekBar volumeSeekBar, TextView durationText, TextView elapsedText, TextView titleText, TextView subtitleText, TextView captionText, TextView statusText, TextView labelText, View playerOverlay, AppCompatSeekBar progressBar) {
        // The superclass stores the views; this constructor neither looks any up nor touches the
        // flag.
        super(bindingComponent, root, seekBar, playButton, pauseButton, rewindButton, forwardButton, previousButton, nextButton, settingsButton, fullscreenButton, posterImage, overlayView, closeButton, controlsLayout, volumeSeekBar, durationText, elapsedText, titleText, subtitleText, captionText, statusText, labelText, playerOverlay, progressBar);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 30. Shared ids sit at other slots than in the player bindings: 2131427471 is
        // slot 15 here but slot 4 in PlayerFullBinding.
        sparseIntArray.put(2131428375, 1);
        sViewsWithIds.put(2131427926, 2);
        // The id at slot 3 here sits at slot 36 in the TV info table, so slot numbers belong to
        // each table, not to the id.
        sViewsWithIds.put(2131428346, 3);
        sViewsWithIds.put(2131427804, 4);
        sViewsWithIds.put(2131428213, 5);
        sViewsWithIds.put(2131427810, 6);
        // Slots 7 to 14 repeat, in the same order, the ids that the TV info table places at slots
        // 28 to 35.
        sViewsWithIds.put(2131428158, 7);
        sViewsWithIds.put(2131428313, 8);
        sViewsWithIds.put(2131428312, 9);
        sViewsWithIds.put(2131428335, 10);
        sViewsWithIds.put(2131428336, 11);
        sViewsWithIds.put(2131427520, 12);
        sViewsWithIds.put(2131428324, 13);
        sViewsWithIds.put(2131428308, 14);
        sViewsWithIds.put(2131427471, 15);
        sViewsWithIds.put(2131427492, 16);
        sViewsWithIds.put(2131427481, 17);
        sViewsWithIds.put(2131427480, 18);
        sViewsWithIds.put(2131427812, 19);
        sViewsWithIds.put(2131427479, 20);
        sViewsWithIds.put(2131428386, 21);
        sViewsWithIds.put(2131427457, 22);
        sViewsWithIds.put(2131427797, 23);
        sViewsWithIds.put(2131427458, 24);
        sViewsWithIds.put(2131428398, 25);
        sViewsWithIds.put(2131427827, 26);
        sViewsWithIds.put(2131428399, 27);
        sViewsWithIds.put(2131427488, 28);
        sViewsWithIds.put(2131427485, 29);
        // With 30 as the highest slot, an array built by mapBindings from this table needs 31
        // entries: 0 for the root and 1 to 30.
        sViewsWithIds.put(2131427490, 30);
    }
}
