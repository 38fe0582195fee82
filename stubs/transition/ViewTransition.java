// Stand-in for the end of a fragment view's exit animation in androidx.fragment (DefaultSpecialEffectsController, private
// there): the container that kept the view during its transition, the view, and what runs once it has ended.
package transition;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTransition {
    public final ViewGroup container;
    public final View view;
    public final Runnable onEnd;

    public ViewTransition(ViewGroup container, View view, Runnable onEnd) {
        this.container = container;
        this.view = view;
        this.onEnd = onEnd;
        // Nothing here later calls endViewTransition or runs onEnd, as androidx does when the
        // animation ends.
        container.startViewTransition(view);
    }
}
