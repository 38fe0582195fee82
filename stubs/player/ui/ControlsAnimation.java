// Stand-in for the controller step of media3-ui's PlayerView (private there): shows the view's playback controls
// unless they are fully shown already; a forced step shows them (and restarts their timeout) either way.
package player.ui;

import androidx.media3.ui.PlayerView;

public final class ControlsAnimation {
    public final PlayerView view;

    public ControlsAnimation(PlayerView view) {
        this.view = view;
    }

    public void apply(boolean forced) {
        if (forced || !view.isControllerFullyVisible()) {
            view.showController();
        }
    }
}
