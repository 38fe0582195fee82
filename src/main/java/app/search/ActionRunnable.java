/*
 * Runs one of four deferred actions chosen by kind, each reading target, position and argument in
 * its own way: focusing an item in a grid row, dispatching an event to a set of listener holders,
 * reporting dropped frames, or reporting an acquired DRM session. The two constructors fill the
 * same four fields and differ only in the order of position and argument.
 */
package app.search;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.player.base.view.LiveHorizontalGridView;

import androidx.media3.common.util.ListenerSet;
import listener.ListenerHolder;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int position;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind){
            // Scrolls to the position first, because a view holder exists only for items the grid
            // has laid out; if it is still absent, no focus is requested and the fragment's
            // focused row is logged instead.
            case 0 -> {
                SearchFragment fragment = (SearchFragment) target;
                LiveHorizontalGridView list = (LiveHorizontalGridView) argument;
                RecyclerView.LayoutManager manager = list.getLayoutManager();
                // A grid without a layout manager stops here with a NullPointerException.
                Objects.requireNonNull(manager);
                manager.scrollToPosition(position);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                } else {
                    Log.d("FocusState", "ViewHolder for position " + position + " not found in GridView " + fragment.focusedRow);
                }
            }
            case 1 -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed by
                // a listener during dispatch do not disturb this loop.
                CopyOnWriteArraySet listenerSet = (CopyOnWriteArraySet) target;
                Iterator listenerSetIterator = listenerSet.iterator();
                while (true) {
                    if (listenerSetIterator.hasNext()) {
                        ListenerHolder listenerHolder = (ListenerHolder) listenerSetIterator.next();
                        if (listenerHolder.released) {
                            continue;
                        }
                        // A position of -1 records no flag; any other value is added to the
                        // holder's flags before the event runs.
                        if (position != -1) {
                            listenerHolder.flags.add(position);
                        }

                        listenerHolder.needsIteration = true;
                        ListenerSet.Event event = (ListenerSet.Event) argument;
                        event.invoke(listenerHolder.listener);
                        continue;
                    }

                    return;

                }
            }
            // position is the dropped frame count and argument the elapsed time, unboxed from
            // Long.
            case 2 -> ((EventDispatcher) target).droppedFrames(position, (Long) argument);
            default -> {
                DrmSessionEventListener.EventDispatcher drmSessionInfo = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener onDrmSessionAcquired = (DrmSessionEventListener) argument;
                int pos = position;
                // Window index and media period come from the dispatcher, and position is passed
                // as the session state argument.
                onDrmSessionAcquired.onDrmSessionAcquired(drmSessionInfo.windowIndex, drmSessionInfo.mediaPeriodId, pos);
            }
        }
    }

    public ActionRunnable(Object target,int position, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }

    public ActionRunnable(Object target, Object argument,int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }
}
