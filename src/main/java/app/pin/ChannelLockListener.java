/*
 * Routes the outcome of a PIN check on a locked channel back to the fragment that asked for it.
 * The kind chosen at construction decides how onConfirm casts target, so the fragment passed in
 * must be the type that kind expects, or the cast throws ClassCastException. For the live TV
 * branch, mode then chooses between toggling the lock and switching playback. onSkip and onRetry
 * only show a toast, built from target's context, so the fragment must still be attached when they
 * run.
 */
package app.pin;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.catchup.CatchUpFragment;
import app.livetv.LiveTvBaseFragment;
import app.ui.dialog.ChannelListFragment;
import app.ui.dialog.DialogCallback;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.models.EPGChannel;

/**
 * PIN dialog listener of a locked channel. The right PIN does what the channel's click was for:
 * kind 0 hands it to the channel search's listener, kind 5 shows its catch-up programmes, kind 6
 * plays it on live TV (mode 4: unlocks it instead). An empty or wrong PIN only says so.
 */
public final class ChannelLockListener implements DialogCallback {
    public final Fragment target;
    public final int mode;
    public final int position;
    public final EPGChannel channel;
    public final int kind;

    /**
     * Shorthand for the channel search: kind 0, with mode and position left at 0 because that
     * branch does not use them.
     */
    public ChannelLockListener(ChannelListFragment target, EPGChannel channel) {
        this(target, 0, 0, channel, 0);
    }

    public ChannelLockListener(Fragment target, int mode, int position, EPGChannel channel, int kind) {
        this.target = target;
        this.mode = mode;
        this.position = position;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 0: {
                ChannelListFragment fragment = (ChannelListFragment) target;
                fragment.channelListener.onChannelSelected(channel);
                // The search dialog closes only after its listener has taken the channel.
                fragment.dismiss();
                break;
            }
            case 5: {
                CatchUpFragment fragment = (CatchUpFragment) target;
                // channelIndex is set before requestEpg is called, so the request sees the
                // unlocked channel's position.
                fragment.channelIndex = position;
                fragment.requestEpg();
                break;
            }
            // Every kind other than 0 and 5, including 6, treats target as a LiveTvBaseFragment.
            default: {
                LiveTvBaseFragment fragment = (LiveTvBaseFragment) target;
                if (mode == 4) {
                    fragment.toggleLock(channel, position);
                    // The lock indicator is set to the opposite of currentChannel's is_locked
                    // flag, read after toggleLock has run.
                    fragment.updateLockState(!fragment.currentChannel.is_locked());
                } else {
                    // channelPos is updated before setCurrentChannel, so the stored position
                    // already matches the channel being played.
                    fragment.channelPos = position;
                    fragment.setCurrentChannel(channel);
                }
                break;
            }
        }
    }

    @Override
    public void onSkip() {
        Toast.makeText(target.getContext(), MyApp.labels.getParent_pass_cant_empty(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRetry() {
        Toast.makeText(target.getContext(), MyApp.labels.getPass_incorrect(), Toast.LENGTH_SHORT).show();
    }
}
