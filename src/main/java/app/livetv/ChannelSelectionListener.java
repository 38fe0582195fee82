package app.livetv;

import com.telvodor.player.models.EPGChannel;

/**
 * Told which channel was picked in the channel search dialog.
 */
public interface ChannelSelectionListener {
    void onChannelSelected(EPGChannel channel);
}
