/*
 * Maps a player layout's views into 28 slots by id, hands 20 of them to PlayerControlsBaseBinding
 * and keeps one dirty flag. The public constructor calls mapBindings with viewIdIndex, so the root
 * takes slot 0 and each view whose id is a key takes its mapped slot. The private constructor
 * casts the slots, tags the root and calls invalidateAll(). executeBindings() sets nothing on the
 * views and only clears the flag that hasPendingBindings() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.telvodor.player.base.view.SubtitleView;

/**
 * Binds a layout whose views are looked up by id into a 28-slot array, then hands them to
 * PlayerControlsBaseBinding by slot.
 */
public final class PlayerControlsBaseBindingImpl
extends PlayerControlsBaseBinding {
    // Maps view ids to their slots in the mapped views array.
    public static final SparseIntArray viewIdIndex;
    // Non-zero while bindings are pending.
    public long dirtyFlags = -1L;

    static {
        // Slots run 1 to 27, and slot 0 holds the root. Each id must appear once, because
        // SparseIntArray.put on a repeated key replaces the earlier slot.
        SparseIntArray sparseIntArray;
        // Assigns the static final field and keeps a local alias, so the puts below fill that same
        // array.
        viewIdIndex = sparseIntArray = new SparseIntArray();
        // For example, the view with id 2131428384 lands in slot 1 and reaches the superclass as
        // its last argument, cast to AspectRatioFrameLayout.
        sparseIntArray.put(2131428384, 1);
        sparseIntArray.put(2131428087, 2);
        sparseIntArray.put(2131428233, 3);
        sparseIntArray.put(2131427914, 4);
        sparseIntArray.put(2131427916, 5);
        sparseIntArray.put(2131427471, 6);
        sparseIntArray.put(2131428334, 7);
        sparseIntArray.put(2131427913, 8);
        sparseIntArray.put(2131428361, 9);
        sparseIntArray.put(2131427482, 10);
        sparseIntArray.put(2131427470, 11);
        sparseIntArray.put(2131427495, 12);
        sparseIntArray.put(2131427496, 13);
        sparseIntArray.put(2131427492, 14);
        sparseIntArray.put(2131427915, 15);
        sparseIntArray.put(2131428377, 16);
        sparseIntArray.put(2131428379, 17);
        sparseIntArray.put(2131427494, 18);
        sparseIntArray.put(2131427488, 19);
        sparseIntArray.put(2131427478, 20);
        sparseIntArray.put(2131427910, 21);
        sparseIntArray.put(2131428353, 22);
        sparseIntArray.put(2131428318, 23);
        sparseIntArray.put(2131428158, 24);
        sparseIntArray.put(2131428346, 25);
        sparseIntArray.put(2131427808, 26);
        sparseIntArray.put(2131427818, 27);
    }

    public PlayerControlsBaseBindingImpl(View view) {
        // 28 is one past the highest slot in viewIdIndex (27), matching the indices the private
        // constructor reads.
        this(view, PlayerControlsBaseBindingImpl.mapBindings(view, 28, null, viewIdIndex));
    }

    /**
     * Slots 5, 8, 13, 15, 16, 17 and 21 are resolved but not passed on.
     */
    private PlayerControlsBaseBindingImpl(View view, Object[] object) {
        // Each slot is cast to a fixed type, so a view of another type there throws
        // ClassCastException. Arguments follow the superclass parameter order, not slot order.
        super(null, view, (ImageButton)object[11], (ImageButton)object[6], (ImageButton)object[20], (ImageButton)object[10], (ImageButton)object[19], (ImageButton)object[14], (ImageButton)object[18], (ImageButton)object[12], (ImageView)object[26], (ImageView)object[27], (ConstraintLayout)object[4], (PlayerView)object[2], (SeekBar)object[24], (SubtitleView)object[3], (TextView)object[23], (TextView)object[7], (TextView)object[25], (TextView)object[22], (TextView)object[9], (AspectRatioFrameLayout)object[1]);
        ((ConstraintLayout)object[0]).setTag(null);
        // Links the root view back to this binding; its own tag was cleared just before.
        this.setRootTag(view);
        // Runs only after every superclass field is set, so the requested rebind sees a complete
        // binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() reports false until invalidateAll() sets the flag again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so both the initial -1 and the 1 set by invalidateAll()
            // give true.
            if (this.dirtyFlags == 0L) return false;
            // Reached for any non-zero value, so there is no separate case for -1.
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // Only the flag write holds the lock; the call after the block runs without it.
        synchronized (this) {
            // Replaces any earlier value, including the initial -1, with 1.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
