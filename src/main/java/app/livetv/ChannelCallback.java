/*
 * Serves as both the search dialog's selection listener and a completion callback, writing
 * directly to the live fragment it holds.
 */
package app.livetv;

import com.telvodor.player.db.ActionCallback;
import com.telvodor.player.models.EPGChannel;

import app.core.DeviceUtils;

/**
 * Plays the channel picked in the search dialog (its PIN, if any, was asked there), and redraws
 * the recently viewed category once a channel has been written into it.
 */
public final class ChannelCallback implements ChannelSelectionListener, ActionCallback {
    public final LiveTvBaseFragment fragment;

    public ChannelCallback(LiveTvBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChannelSelected(EPGChannel channel) {
        LiveTvBaseFragment f = fragment;
        // A channel missing from the current category list gives -1. channelPos is then clamped to
        // 0 and the channel still plays, but the grid is not moved and the info panel is not
        // refreshed.
        int position = f.channels.indexOf(channel);
        f.channelPos = Math.max(position, 0);
        f.setCurrentChannel(channel);
        if (!f.useCustomUrl) {
            // Any pending playTask is removed first, so a delayed start of the previous channel
            // cannot replace this one.
            f.handler.removeCallbacks(f.playTask);
            f.startStream(f.streamId);
        } else {
            // With a custom URL no stream is started here; only the EPG list is updated, with
            // null.
            f.updateEpgList(null);
        }
        f.channelName = channel.getName();
        f.channelIconUrl = channel.getStream_icon();
        f.updateChannelHeader();
        if (position >= 0) {
            f.updateChannelInfo(position);
            // On TV the grid selects the row so focus follows it; on touch devices it only
            // scrolls.
            if (DeviceUtils.isTv()) {
                f.channelGrid.setSelectedPosition(position);
            } else {
                f.channelGrid.scrollToPosition(position);
            }
        }
    }

    @Override
    public void onAction() {
        // Row 0 is the recently viewed entry that withFixedEntries always puts first.
        fragment.categoryAdapter.refreshItem(0);
    }
}
