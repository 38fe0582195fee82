/*
 * Binds a twenty-four-slot layout built around a vertical grid, in the same steps as the other
 * bindings here: id table, mapBindings, casts into VerticalGridBindingBase, then invalidateAll.
 * dirtyFlags starts at -1 and the constructor's invalidateAll sets it to 1. A caller therefore
 * first sees 1, which stays until executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvodor.player.base.view.LiveVerticalGridView;

public final class LottieGridBinding
extends VerticalGridBindingBase {
    // Maps view ids to their slots in the mapped views array.
    public static final SparseIntArray viewIdIndex;
    // Non-zero while bindings are pending.
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        viewIdIndex = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131428375, 1);
        sparseIntArray.put(2131427903, 2);
        sparseIntArray.put(2131428362, 3);
        sparseIntArray.put(2131427491, 4);
        sparseIntArray.put(2131428113, 5);
        sparseIntArray.put(2131428039, 6);
        sparseIntArray.put(2131427941, 7);
        sparseIntArray.put(2131427498, 8);
        sparseIntArray.put(2131427813, 9);
        sparseIntArray.put(2131428221, 10);
        sparseIntArray.put(2131428226, 11);
        sparseIntArray.put(2131428211, 12);
        sparseIntArray.put(2131428210, 13);
        sparseIntArray.put(2131428215, 14);
        sparseIntArray.put(2131428331, 15);
        sparseIntArray.put(2131428206, 16);
        sparseIntArray.put(2131428316, 17);
        sparseIntArray.put(2131428355, 18);
        sparseIntArray.put(2131427690, 19);
        sparseIntArray.put(2131427487, 20);
        sparseIntArray.put(2131428095, 21);
        sparseIntArray.put(2131427448, 22);
        sparseIntArray.put(2131427811, 23);
    }

    public LottieGridBinding(View view) {
        // 24 is the array length: index 0 for the root and 1 to 23 for the ids above. Any id
        // absent from the inflated view leaves a null slot, which the casts pass through.
        this(view, LottieGridBinding.mapBindings(view, 24, null, viewIdIndex));
    }

    private LottieGridBinding(View view, Object[] object) {
        // The first argument, slot 22, is taken as a plain View and becomes contentView. Slots 20,
        // 4 and 8 become the primary, secondary and tertiary buttons, and the last, slot 3,
        // becomes timeText. A view of the wrong type at any slot makes this constructor throw
        // ClassCastException.
        super(null, view, (View)object[22], (AppCompatButton)object[20], (AppCompatButton)object[4], (AppCompatButton)object[8], (TextView)object[19], (ImageView)object[9], (LinearLayout)object[7], (TextView)object[6], (ConstraintLayout)object[21], (LiveVerticalGridView)object[5], (TextView)object[16], (TextView)object[14], (TextView)object[10], (TextView)object[11], (TextView)object[17], (TextView)object[15], (TextView)object[18], (TextView)object[3]);
        ((ConstraintLayout)object[0]).setTag(null);
        this.setRootTag(view);
        // Runs last, so the base, the root tag and the flag are all set before a rebind is
        // requested.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means pending, so the initial -1 and the 1 from invalidateAll() both return true.
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
