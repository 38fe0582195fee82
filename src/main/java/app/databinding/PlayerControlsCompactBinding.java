/*
 * Concrete binding that maps twenty-three view ids from a root into slots 1 to 23, hands eighteen
 * of them to PlayerControlsBase, and tracks only a dirty flag. The public constructor runs
 * mapBindings once. The private one casts each slot, clears the root's tag, registers itself on
 * the root and marks itself dirty. executeBindings has no views to update, so it only clears the
 * flag that hasPendingBindings reads.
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
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

public final class PlayerControlsCompactBinding extends PlayerControlsBase {
    /**
     * Keys are layout view ids and values are slots in the array mapBindings returns; slot 0 is
     * left for the root.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * -1 means "all dirty" until the constructor's invalidateAll call sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131428384, 1);
        VIEW_INDEXES.put(2131428087, 2);
        VIEW_INDEXES.put(2131427914, 3);
        VIEW_INDEXES.put(2131427471, 4);
        VIEW_INDEXES.put(2131427492, 5);
        VIEW_INDEXES.put(2131427470, 6);
        VIEW_INDEXES.put(2131427495, 7);
        VIEW_INDEXES.put(2131427477, 8);
        VIEW_INDEXES.put(2131427482, 9);
        VIEW_INDEXES.put(2131428334, 10);
        VIEW_INDEXES.put(2131428318, 11);
        VIEW_INDEXES.put(2131428158, 12);
        VIEW_INDEXES.put(2131428353, 13);
        VIEW_INDEXES.put(2131428386, 14);
        VIEW_INDEXES.put(2131427457, 15);
        VIEW_INDEXES.put(2131427797, 16);
        VIEW_INDEXES.put(2131427458, 17);
        VIEW_INDEXES.put(2131428398, 18);
        VIEW_INDEXES.put(2131427827, 19);
        VIEW_INDEXES.put(2131428399, 20);
        VIEW_INDEXES.put(2131427488, 21);
        VIEW_INDEXES.put(2131427478, 22);
        VIEW_INDEXES.put(2131427494, 23);
    }

    public PlayerControlsCompactBinding(View root) {
        // 24 is the array size, covering slots 0 to 23. A view id from the table that is absent
        // under root leaves its slot null, and the casts below let that null through.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 24, null, VIEW_INDEXES));
    }

    // Receives the views mapped once from the root, indexed as in VIEW_INDEXES (0 is the root)
    private PlayerControlsCompactBinding(View root, Object[] bindings) {
        // The argument order must match PlayerControlsBase's constructor, and slot numbers are not
        // in order: bindings[17] goes first and bindings[20] last.
        super(null, root, (AppCompatSeekBar) bindings[17], (ImageButton) bindings[6], (ImageButton) bindings[4],
                (ImageButton) bindings[8], (ImageButton) bindings[22], (ImageButton) bindings[9],
                (ImageButton) bindings[21], (ImageButton) bindings[5], (ImageButton) bindings[23],
                (ImageButton) bindings[7], (ConstraintLayout) bindings[3], (PlayerView) bindings[2],
                (SeekBar) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[13],
                (View) bindings[14], (AppCompatSeekBar) bindings[20]);
        // Views the base class does not keep are still type-checked
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[15];
        ImageView imageView = (ImageView) bindings[16];
        ImageView imageView2 = (ImageView) bindings[19];
        AspectRatioFrameLayout aspectRatioFrame = (AspectRatioFrameLayout) bindings[1];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[18];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on root so that DataBindingUtil.getBinding(root) can find
        // it. It runs after setTag(null) has cleared the tag on slot 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Worked sequence: a new binding reads -1, and invalidateAll makes it 1, so this
            // returns true until executeBindings writes 0.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Writes 1 under the lock, then calls requestRebind outside it.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
