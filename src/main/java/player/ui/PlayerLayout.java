/*
 * Mirrors each visibility listener registered on the control view into its own list, adding and
 * removing alongside the superclass.
 */
package player.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.ui.PlayerControlView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The control view that ControlsVisibilityManager drives. It keeps its own list of the visibility
 * listeners added through the public calls, so the manager can tell them of a state change.
 */
public class PlayerLayout extends PlayerControlView {
    /**
     * Copy-on-write, so the manager can loop over it while a listener removes itself during the
     * call, without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<PlayerControlView.VisibilityListener> visibilityListeners = new CopyOnWriteArrayList<>();

    public PlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addVisibilityListener(PlayerControlView.VisibilityListener listener) {
        super.addVisibilityListener(listener);
        visibilityListeners.add(listener);
    }

    @Override
    public void removeVisibilityListener(PlayerControlView.VisibilityListener listener) {
        super.removeVisibilityListener(listener);
        visibilityListeners.remove(listener);
    }
}
