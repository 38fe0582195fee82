// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served here):
// the base of the binding classes. mapBindings collects an inflated layout's views into the binding's
// slots (tagged views, views with ids, included bound layouts); requestRebind runs the bindings again
// on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Root view of each live binding, as set by setRootTag. */
    private static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();
    private static Handler uiHandler;

    private final View mRoot;
    /** The binding whose layout includes this one; rebinds go through it. */
    public ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    /**
     * Runs even while the root is detached, unlike the library, whose rebind waits until the root
     * is attached to a window.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The component and the local field count are ignored here, unlike the library, which
        // keeps the component and sets up that many observers for observable fields.
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Marks every binding expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Runs the pending bindings now (those of the containing layout when this one is included). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Runs this binding's pending bindings, as an including binding does for its included ones. */
    public void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one executePendingBindings on the main thread; repeated requests before it runs share it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        synchronized (ViewDataBinding.class) {
            if (uiHandler == null) {
                uiHandler = new Handler(Looper.getMainLooper());
            }
        }
        // Always a main-thread Handler here, unlike the library, which posts a Choreographer frame
        // callback on API 16 and up.
        uiHandler.post(mRebindRunnable);
    }

    /** Records this binding as the one of {@code view}, its layout's root. */
    public void setRootTag(View view) {
        synchronized (ROOTS) {
            ROOTS.put(view, this);
        }
    }

    /**
     * Collects the views of the layout under {@code root} into {@code numBindings} slots: the root by its
     * "layout/NAME_N" tag, views tagged "binding_N" into slot N, other views by their id through
     * {@code viewsWithIds}; a view that roots an included layout listed in {@code includes} under its
     * parent's slot is bound on its own, and its binding takes the listed slot.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        synchronized (ROOTS) {
            if (ROOTS.containsKey(view)) {
                return;
            }
        }
        int slot = -1;
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            if (isRoot && tag.startsWith("layout")) {
                slot = slotNumber(tag, tag.lastIndexOf('_') + 1);
            } else if (tag.startsWith(BINDING_TAG_PREFIX)) {
                slot = slotNumber(tag, BINDING_TAG_PREFIX.length());
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (!bindInclude(child, slot, bindings, includes)) {
                    mapView(child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static boolean bindInclude(View child, int parentSlot, Object[] bindings, IncludedLayouts includes) {
        if (includes == null || parentSlot < 0 || parentSlot >= includes.layouts.length
                || includes.layouts[parentSlot] == null || !(child.getTag() instanceof String)) {
            return false;
        }
        String tag = (String) child.getTag();
        String[] names = includes.layouts[parentSlot];
        for (int i = 0; i < names.length; i++) {
            // Only a single-root include, tagged _0, is bound here; the library also gathers a
            // multi-root include's following sibling roots and binds them together.
            if (tag.startsWith("layout") && tag.endsWith("/" + names[i] + "_0")) {
                bindings[includes.indexes[parentSlot][i]] = DataBindingUtil.bind(child,
                        includes.layoutIds[parentSlot][i]);
                return true;
            }
        }
        return false;
    }

    private static int slotNumber(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Included bound layouts of a layout: for a parent slot, the layout names, their slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
