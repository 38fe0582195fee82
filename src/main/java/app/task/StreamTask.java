/*
 * A delayed runnable that counts down the fragment's playState once per second on the fragment's
 * handler. When the countdown ends, it looks the stream up in the current channel list. The search
 * stops as soon as fragment.streamId equals streamId, so it is skipped entirely when that stream
 * is already current. The EPG request for streamId is made every time the countdown ends, whether
 * or not a channel was switched.
 */
package app.task;

import app.filter.CategoryFilter;
import app.livetv.LiveTvBaseFragment;

import com.telvodor.player.models.CategoryModel;
import com.telvodor.player.models.EPGChannel;

/**
 * Kind 19: the live page has moved to a stream (a click, the next channel, or on TV the focus).
 * It waits playState seconds on the page's handler, so moving on drops it, then plays the stream
 * if it is not the current channel (unless that channel needs the PIN, which its click asks for)
 * and asks the portal for its now/next programmes.
 */
public final class StreamTask implements Runnable {
    public final LiveTvBaseFragment fragment;
    public final int kind;
    public final String streamId;

    public StreamTask(LiveTvBaseFragment fragment, int kind, String streamId) {
        this.fragment = fragment;
        this.kind = kind;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        LiveTvBaseFragment f = fragment;
        // Each pass decrements playState and reposts the task one second later. Example: with
        // playState 3 the task reposts three times, and the lookup happens on the fourth run,
        // about three seconds later.
        if (f.playState > 0) {
            f.playState--;
            f.handler.postDelayed(this, 1000);
            return;
        }
        // categoryPos must be a valid index into categories, or get throws.
        String category = ((CategoryModel) f.categories.get(f.categoryPos)).getId();
        for (int i = 0; i < f.channels.size() && !streamId.equals(f.streamId); i++) {
            EPGChannel channel = (EPGChannel) f.channels.get(i);
            // A match is skipped when the all_id category is shown and the channel's category is
            // blocked, or when the channel is locked and the current category is neither in
            // allowedIds nor lock_id.
            if (channel.getStream_id().equals(streamId)
                    && !(category.equalsIgnoreCase("all_id") && CategoryFilter.isBlocked(f.prefs, channel.getCategory_id(), channel.getCategory_name()))
                    && !(!CategoryFilter.allowedIds.contains(category) && !category.equalsIgnoreCase("lock_id") && channel.is_locked())) {
                f.channelPos = i;
                f.setCurrentChannel(channel);
            }
        }
        f.requestEpgData(streamId);
    }
}
