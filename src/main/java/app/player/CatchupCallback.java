/*
 * Routes item callbacks from two catch-up lists into their shared host fragment: kind 0 handles
 * the day list and any other kind handles the programme list. A click on a day loads that day's
 * EPG events into the host's programme adapter. A click on a programme either launches the
 * catch-up player or shows a toast. The programme branch reads the epgEvents that a day click
 * stores on the host, and both branches update the host's indices and savedPositions.
 */
package app.player;

import android.content.Intent;
import android.widget.Toast;

import com.telvodor.player.models.CatchUpEpg;
import com.telvodor.player.models.CatchupModel;
import com.telvodor.player.pages.catchup.CatchUpPlayerActivity;

import callbacks.ItemCallback;

public final class CatchupCallback implements ItemCallback {
    /**
     * Fragment whose fields both branches read and write; it owns the adapter, binding, channel
     * and saved positions.
     */
    public final CatchUpFragment host;
    /**
     * Selects the branch in onResult: 0 for the day list, any other value for the programme list.
     */
    public final int kind;
    public CatchupCallback(CatchUpFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onResult(Object a, Object b, Boolean clicked) {
        switch (kind) {
            case 0:
            {
                CatchupModel catchupModel = (CatchupModel) a;
                Integer position = (Integer) b;
                if (clicked) {
                    host.epgEvents = catchupModel.getEpgEvents();
                    // The loop has no break, so the last event flagged now_playing wins; flags
                    // [0,1,0,1] give index 3.
                    int nowPlayingIndex = -1;
                    for (int i = 0; i < host.epgEvents.size(); i++) {
                        if (host.epgEvents.get(i).getNow_playing() == 1) {
                            nowPlayingIndex = i;
                        }
                    }
                    // With no live programme the list falls back to the first event.
                    if (nowPlayingIndex == -1) {
                        host.epgIndex = 0;
                    } else {
                        host.epgIndex = nowPlayingIndex;
                    }
                    host.epgAdapter.items = host.epgEvents;
                    host.epgAdapter.refreshAll();
                    host.binding.epgList.setSelectedPosition(host.epgIndex);
                    host.epgAdapter.refreshItem(host.epgIndex);
                    // selected takes the raw nowPlayingIndex, so with no live event it is -1 while
                    // epgIndex is 0.
                    host.epgAdapter.refreshItem(host.epgAdapter.selected = nowPlayingIndex);
                } else {
                    // Focus moves only remember the position. Slot 0 holds the day, slot 1
                    // the programme.
                    host.savedPositions[0] = position;
                }
                // The day index is updated for both clicks and focus moves.
                host.dayIndex = position;
                break;
            }
            default:
            {
                CatchUpEpg catchUpEpg = (CatchUpEpg) a;
                Integer position = (Integer) b;
                if (clicked) {
                    // Only events with has_archive == 1 open the player; the others show a short
                    // toast.
                    if (catchUpEpg.getHas_archive() == 1) {
                        Intent i = new Intent(host.getContext(), CatchUpPlayerActivity.class);
                        i.putExtra("position", position);
                        i.putExtra("stream_id", host.channel.getStream_id());
                        // The whole day's event list goes to the player as Gson JSON, with
                        // position pointing into it.
                        i.putExtra("epg_model", new com.google.gson.Gson().toJson(host.epgEvents));
                        host.startActivity(i);
                    } else {
                        Toast.makeText(host.getContext(), "This program can not be play", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Focusing a programme stores it as current and refreshes the details pane for
                    // it.
                    host.epgIndex = position;
                    host.savedPositions[1] = position;
                    host.showEpgDetails();
                }
                break;
            }
        }
    }
}
