/*
 * Final wrappers around RecyclerView's change notifications, so subclasses and their listeners can
 * redraw one row or every row.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the project's list adapters: the row refresh calls the adapters and their listeners
 * make after moving the selection or replacing the rows.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter {

    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public final void refreshAll() {
        notifyDataSetChanged();
    }
}
