/*
 * One listener class for the manager's hide animator sets, with its kind choosing the final state.
 */
package player.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The hide sets of ControlsVisibilityManager: state 3 while running, then 1 after the main bar
 * (kind 0) or 2 after the rest (kinds 1 and 2). A tap that came in meanwhile shows the bars again.
 */
public final class SetAnimatorListener extends AnimatorListenerAdapter {
    public final ControlsVisibilityManager manager;
    public final View view;
    public final int kind;

    public SetAnimatorListener(ControlsVisibilityManager manager, View view, int kind) {
        this.manager = manager;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        manager.setState(3);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Kind 0 ends in state 1; every other kind ends in 2.
        manager.setState(kind == 0 ? 1 : 2);
        // The flag is cleared after posting, so a queued tap brings the bars back only once;
        // posting on the view runs it after this callback returns.
        if (manager.pendingHide) {
            view.post(manager.showAllBarsRunnable);
            manager.pendingHide = false;
        }
    }
}
