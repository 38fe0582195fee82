/*
 * Scrolls a LiveVerticalGridView to an adapter position and moves focus to that row's item view if
 * the row is already bound. Every mode value takes the same path, and index is used only to label
 * the log message.
 */
package app.movie.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.player.base.view.LiveVerticalGridView;

import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FocusRequestRunnable implements Runnable {
    public final int mode;
    public final LiveVerticalGridView view;
    public final int position;

    public final int index;

    public FocusRequestRunnable(LiveVerticalGridView view, int position, int index, int mode) {
        this.mode = mode;
        this.view = view;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            default: {
                RecyclerView recyclerView = this.view;
                LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Throws NullPointerException when the grid has no layout manager yet, instead of
                // failing on the scroll call.
                Objects.requireNonNull(layoutManager);
                layoutManager.scrollToPosition(this.position);
                // scrollToPosition only requests a layout, so a row that was off-screen may still
                // have no view holder here. In that case focus is not moved and only a debug line
                // is written.
                ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(this.position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                } else {
                    Log.d(
                            "FocusState", "ViewHolder for position " + this.position + " not found in GridView " + this.index);
                }
                break;
            }

        }
    }
}
