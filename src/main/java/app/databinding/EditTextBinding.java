/*
 * Binds an inflated text-entry layout. A static table gives each view id a slot, the public
 * constructor has mapBindings fill a five-slot array, and the private constructor hands slot 4 to
 * the base as the button and slot 3 as the edit field. The dirty flag is guarded by the instance
 * lock: invalidateAll, which the constructor calls, sets it to 1, and executeBindings sets it back
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditTextBinding
extends TextInputBindingBase {
    // Maps view ids to their slots in the mapped views array.
    public static final SparseIntArray viewIdIndex;
    // Non-zero while bindings are pending.
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray;
        viewIdIndex = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131427925, 1);
        sparseIntArray.put(2131428325, 2);
        sparseIntArray.put(2131427632, 3);
        sparseIntArray.put(2131427486, 4);
    }

    public EditTextBinding(View view) {
        // Five slots means index 0 for the root and 1 to 4 for the ids in viewIdIndex; no included
        // layouts are passed, and an id absent from the view leaves its slot null.
        this(view, EditTextBinding.mapBindings(view, 5, null, viewIdIndex));
    }

    private EditTextBinding(View view, Object[] object) {
        super(null, view, (AppCompatButton)object[4], (AppCompatEditText)object[3]);
        ((ConstraintLayout)object[0]).setTag(null);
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
        this.requestRebind();
    }
}
