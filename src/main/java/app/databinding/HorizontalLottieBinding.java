/*
 * Binds a thirty-slot detail layout built around a horizontal grid. A static table gives each view
 * id a slot from 1 to 29, the public constructor has mapBindings fill the array, and the private
 * constructor casts chosen slots into the base fields. Construction ends in invalidateAll, so a
 * fresh binding reports pending work until executeBindings clears the flag, which is all that
 * method does here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvodor.player.base.view.LiveHorizontalGridView;

public final class HorizontalLottieBinding
extends HorizontalGridBindingBase {
    // Maps view ids to their slots in the mapped views array.
    public static final SparseIntArray viewIdIndex;
    // Non-zero while bindings are pending.
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        viewIdIndex = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131427784, 1);
        sparseIntArray.put(2131427788, 2);
        sparseIntArray.put(2131427471, 3);
        sparseIntArray.put(2131428304, 4);
        sparseIntArray.put(2131427772, 5);
        sparseIntArray.put(2131427813, 6);
        sparseIntArray.put(2131428272, 7);
        sparseIntArray.put(2131427829, 8);
        sparseIntArray.put(2131428302, 9);
        sparseIntArray.put(2131428303, 10);
        sparseIntArray.put(2131427785, 11);
        sparseIntArray.put(2131427786, 12);
        sparseIntArray.put(2131428301, 13);
        sparseIntArray.put(2131428299, 14);
        sparseIntArray.put(2131428298, 15);
        sparseIntArray.put(2131427854, 16);
        sparseIntArray.put(2131427787, 17);
        sparseIntArray.put(2131427720, 18);
        sparseIntArray.put(2131428145, 19);
        sparseIntArray.put(2131427569, 20);
        sparseIntArray.put(2131427590, 21);
        sparseIntArray.put(2131427850, 22);
        sparseIntArray.put(2131427488, 23);
        sparseIntArray.put(2131427497, 24);
        sparseIntArray.put(2131427477, 25);
        sparseIntArray.put(2131427508, 26);
        sparseIntArray.put(2131428120, 27);
        sparseIntArray.put(2131427901, 28);
        sparseIntArray.put(2131427811, 29);
    }

    public HorizontalLottieBinding(View view) {
        // 30 is the array length, one more than the highest slot, so index 0 stays free for the
        // root; an id missing from the inflated view leaves its slot null, and the casts pass that
        // null through.
        this(view, HorizontalLottieBinding.mapBindings(view, 30, null, viewIdIndex));
    }

    private HorizontalLottieBinding(View view, Object[] object) {
        // Each cast must match the type of the view actually found under that id, or the
        // constructor throws ClassCastException. For example, slot 3 must be an ImageButton and
        // becomes closeButton, while slot 1 becomes posterImage.
        super(null, view, (ImageButton)object[3], (AppCompatButton)object[25], (AppCompatButton)object[23], (AppCompatButton)object[24], (TextView)object[26], (TextView)object[20], (TextView)object[21], (TextView)object[18], (ImageView)object[1], (ImageView)object[11], (ImageView)object[12], (ImageView)object[6], (ImageView)object[8], (LinearLayout)object[16], (ConstraintLayout)object[28], (LiveHorizontalGridView)object[27], (ScrollView)object[19], (TextView)object[7], (TextView)object[15], (TextView)object[14], (TextView)object[13], (RatingBar)object[9], (TextView)object[10], (TextView)object[4]);
        ((ConstraintLayout)object[0]).setTag(null);
        // Stores this binding as the root view's tag, after the line above has reset the root
        // layout's own tag.
        this.setRootTag(view);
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
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set inside the lock, but requestRebind runs only after the lock is released,
        // so scheduling the rebind does not hold this binding's monitor.
        this.requestRebind();
    }
}
