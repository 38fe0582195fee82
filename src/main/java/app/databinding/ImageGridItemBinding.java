package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Takes its six views from the caller, in ImageRowBindingBase parameter order.
 */
public final class ImageGridItemBinding
extends ImageRowBindingBase {
    // Maps view ids to their slots in the mapped views array.
    public static final SparseIntArray viewIdIndex;
    // Non-zero while bindings are pending.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        viewIdIndex = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131427799, 1);
        sparseIntArray.put(2131427798, 2);
        sparseIntArray.put(2131427812, 3);
        sparseIntArray.put(2131427807, 4);
        sparseIntArray.put(2131428388, 5);
        sparseIntArray.put(2131428334, 6);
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
            // dirtyFlags starts at 0 here, so this returns false until invalidateAll() has run.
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

    /**
     * This constructor does not call invalidateAll(), so dirtyFlags keeps its default 0. It sits after the
     * overrides, but member order has no effect in Java.
     */
    public ImageGridItemBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, ImageView imageView5) {
        super(bindingComponent, view, imageView, imageView2, imageView3, imageView4, textView, imageView5);
    }
}
