/*
 * Implementers handle one boxed method. onChannelClick is the typed entry the rows call, and it
 * forwards to handleChannelAction with the int and booleans boxed.
 */
package app.livetv;

import com.telvodor.player.models.EPGChannel;

/**
 * A channel row's events: a click, a favourite change (long press) or, with both flags false, a
 * focus change. The rows report them as onChannelClick.
 */
public interface ChannelActionHandler {
    void handleChannelAction(Object channel, Integer position, Boolean click, Boolean favorite);

    default void onChannelClick(EPGChannel channel, int position, boolean click, boolean favorite) {
        handleChannelAction(channel, position, click, favorite);
    }
}
