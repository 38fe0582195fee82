/*
 * Runs one step of the catch-up description's auto-scroll, and restarts from the top each time it
 * is run.
 */
package task;

import android.animation.ObjectAnimator;
import android.widget.ScrollView;

import app.catchup.CatchUpFragment;
import app.player.AnimatorCallback;

/**
 * A Runnable posted on a screen's view, picked by kind: 6 scrolls the catch-up page's programme
 * description slowly (100 ms a pixel) to its end when it does not fit, replacing an earlier scroll;
 * AnimatorCallback (an unlisted kind, 8) runs it again 1 s after the end, so the scroll repeats.
 */
public final class PostedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        CatchUpFragment fragment = (CatchUpFragment) target;
        // Stops when the page's view is gone.
        if (fragment.binding == null) {
            return;
        }
        // Listeners go before cancel so the old animator's end callback cannot queue another run.
        if (fragment.loadingAnimator != null) {
            fragment.loadingAnimator.removeAllListeners();
            fragment.loadingAnimator.cancel();
        }
        ScrollView scroll = fragment.binding.scrollContainer;
        // For example, 600 px of text in a 450 px box gives 150, so it scrolls from 0 to 160 over
        // 16 s; 0 or less means the text fits and nothing starts.
        int underflow = scroll.getChildAt(0).getHeight() - scroll.getHeight();
        if (underflow > 0) {
            fragment.loadingAnimator = ObjectAnimator.ofInt(scroll, "scrollY", 0, underflow + 10);
            fragment.loadingAnimator.setDuration((underflow + 10) * 100L);
            fragment.loadingAnimator.addListener(new AnimatorCallback(8, fragment));
            fragment.loadingAnimator.start();
        }
    }
}
