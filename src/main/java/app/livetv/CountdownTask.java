/*
 * Each run either counts its fragment delay field down by one and reposts itself a second later,
 * or acts. Because the counter lives on the fragment, raising hideDelay or numberDelay there
 * lengthens a running countdown without posting a new task.
 */
package app.livetv;

import android.view.View;

import com.telvodor.player.models.EPGChannel;

/**
 * The live page's one-second timers on its handler. Kind 0 hides the overlay once hideDelay has
 * counted down. Kind 1 waits numberDelay seconds after the last digit, then moves to the channel
 * whose number was typed (through nextChannel, so a locked one asks for the PIN) and clears the
 * number.
 */
public final class CountdownTask implements Runnable {
    public final LiveTvBaseFragment fragment;
    public final int kind;

    public CountdownTask(LiveTvBaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveTvBaseFragment f = fragment;
        if (kind == 0) {
            // With hideDelay at 3, three reposts follow and the fourth run hides the overlay,
            // about three seconds later.
            if (f.hideDelay > 0) {
                f.hideDelay--;
                f.handler.postDelayed(this, 1000);
            } else {
                f.controlsOverlay.setVisibility(View.GONE);
            }
            return;
        }
        if (f.numberDelay > 0) {
            f.numberDelay--;
            f.handler.postDelayed(this, 1000);
            return;
        }
        // The first channel whose number equals typedNumber is used. With no match, nothing
        // changes except that the typed number is cleared below.
        for (int i = 0; i < f.channels.size(); i++) {
            if (Integer.parseInt(((EPGChannel) f.channels.get(i)).getNum()) == f.typedNumber) {
                f.channelPos = i - 1;
                f.nextChannel();
                break;
            }
        }
        // The shown digits and the typed state are cleared whether or not a channel matched.
        f.scrollTextView.setText("");
        f.scrollTextView.setVisibility(View.GONE);
        f.typedDigits = "";
        f.typedNumber = 0;
    }
}
