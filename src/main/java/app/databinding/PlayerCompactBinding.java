/*
 * Resolves the 24-slot view array for a compact player layout and passes 18 of those views to
 * PlayerControlsBase, which also exposes them under second names. Slot 0 is the root
 * ConstraintLayout. Slots 1, 15, 16, 18 and 19 are cast into locals that are not kept. The id
 * table, slot count and constructor casts match PlayerFullBinding entry for entry, so both classes
 * expose the same field set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

public final class PlayerCompactBinding extends PlayerControlsBase {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    public PlayerCompactBinding(View root) {
        // 24 is one more than the highest slot, 23, put in the static block; mapBindings allocates
        // exactly that many entries.
        this(root, ViewDataBinding.mapBindings(root, 24, null, sViewsWithIds));
    }

    private PlayerCompactBinding(View root, Object[] bindings) {
        // Worked mapping: slot 17 becomes seekBar, 6 playButton, 4 pauseButton, 11 elapsedTimeText
        // and 10 durationText; slot 12 is cast to a plain SeekBar, while 17 and 20 must be
        // AppCompatSeekBar.
        super(null, root, (AppCompatSeekBar) bindings[17], (ImageButton) bindings[6], (ImageButton) bindings[4], (ImageButton) bindings[8], (ImageButton) bindings[22], (ImageButton) bindings[9], (ImageButton) bindings[21], (ImageButton) bindings[5], (ImageButton) bindings[23], (ImageButton) bindings[7], (ConstraintLayout) bindings[3], (PlayerView) bindings[2], (SeekBar) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[13], (View) bindings[14], (AppCompatSeekBar) bindings[20]);
        // Views without a field are still type-checked
        ConstraintLayout extraLayout = (ConstraintLayout) bindings[15];
        ImageView extraImage = (ImageView) bindings[16];
        ImageView secondExtraImage = (ImageView) bindings[19];
        AspectRatioFrameLayout aspectRatioFrame = (AspectRatioFrameLayout) bindings[1];
        ConstraintLayout secondExtraLayout = (ConstraintLayout) bindings[18];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, marking the binding dirty and queueing its first
        // executeBindings.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428384, 1);
        sViewsWithIds.put(2131428087, 2);
        sViewsWithIds.put(2131427914, 3);
        sViewsWithIds.put(2131427471, 4);
        sViewsWithIds.put(2131427492, 5);
        sViewsWithIds.put(2131427470, 6);
        sViewsWithIds.put(2131427495, 7);
        sViewsWithIds.put(2131427477, 8);
        sViewsWithIds.put(2131427482, 9);
        sViewsWithIds.put(2131428334, 10);
        sViewsWithIds.put(2131428318, 11);
        sViewsWithIds.put(2131428158, 12);
        sViewsWithIds.put(2131428353, 13);
        sViewsWithIds.put(2131428386, 14);
        sViewsWithIds.put(2131427457, 15);
        sViewsWithIds.put(2131427797, 16);
        sViewsWithIds.put(2131427458, 17);
        sViewsWithIds.put(2131428398, 18);
        sViewsWithIds.put(2131427827, 19);
        sViewsWithIds.put(2131428399, 20);
        sViewsWithIds.put(2131427488, 21);
        sViewsWithIds.put(2131427478, 22);
        // Slot numbers are positions in the mapBindings array, not view ids; the constructor reads
        // each slot by these numbers.
        sViewsWithIds.put(2131427494, 23);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole rebind: no view is written, so views keep whatever the
            // layout or callers set on them.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used here; any nonzero value makes hasPendingBindings return
            // true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
