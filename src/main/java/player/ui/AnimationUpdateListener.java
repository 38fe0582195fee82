/*
 * Feeds each animated frame value to the manager's controls, choosing how by kind.
 */
package player.ui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Kinds 0 and 3 fade the top bar, centre controls and play panel with the animated value; kinds 1
 * and 2 move the side panels through applyHideProgress.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlsVisibilityManager manager;
    public final int kind;

    public AnimationUpdateListener(ControlsVisibilityManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator; a value of any other type would throw here.
        float value = (float) animation.getAnimatedValue();
        // Only kinds 1 and 2 return here; any other kind, not just 0 and 3, sets the value as
        // alpha, which runs from 0 to 1.
        if (kind == 1 || kind == 2) {
            manager.applyHideProgress(value);
            return;
        }
        for (View view : new View[]{manager.topBar, manager.centerControls, manager.playPanel}) {
            if (view != null) {
                view.setAlpha(value);
            }
        }
    }
}
