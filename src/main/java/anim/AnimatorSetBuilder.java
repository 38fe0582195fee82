/*
 * Plays scaleX and scaleY animators together for the given duration; each runs from the view's
 * current scale to the target, and nothing here cancels an earlier animation on the same view.
 */
package anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Scales a view to the given factors over the given time; used for the focus and touch zoom of
 * cards.
 */
public final class AnimatorSetBuilder {

    public static void animateScale(View view, float scaleX, float scaleY, long durationMs) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", scaleX), ObjectAnimator.ofFloat(view, "scaleY", scaleY));
        set.setDuration(durationMs);
        set.start();
    }
}
