/*
 * Looks up the episode dialog's four views by tag and passes them to EpisodeListBinding, then
 * keeps one dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, all under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_episode. Its views carry android:tag="binding_N" for slot N; slot 0 is the root.
 * The mapper gives it every folder variant of the layout.
 */
public final class FragmentEpisodeBindingImpl extends EpisodeListBinding {
    public long dirtyFlags;

    public FragmentEpisodeBindingImpl(View root) {
        // Five slots: the root at 0 and the four tagged views at 1 to 4; a view missing from the
        // layout leaves its slot, and so its field, null.
        this(root, mapBindings(root, 5, null, null));
    }

    private FragmentEpisodeBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
