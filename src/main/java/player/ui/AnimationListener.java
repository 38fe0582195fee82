/*
 * One listener class serves six animators of ControlsVisibilityManager, choosing its work by kind
 * at start and at end. Show animations make their views visible at the start, so the fade or slide
 * can be seen. Hide animations make views invisible only at the end, after they have faded fully.
 * Kinds 2 and 3 bracket their run with manager states 4 and 0, and all view changes go through
 * setVisibility, which skips null views.
 */
package player.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

/**
 * Start and end of the controls animations: 0 fades the bars out, 1 fades them in, 2 and 3 are
 * the two show sets (state 4 while running, then 0), 4 slides the ratio panel in and 5 out.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final ControlsVisibilityManager manager;
    public final int kind;

    public AnimationListener(ControlsVisibilityManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ControlsVisibilityManager m = manager;
        switch (kind) {
            case 0:
                // The scrubber shrinks over 250 ms unless keepFocusVisible holds, in which case it
                // stays.
                if (m.progressView instanceof DefaultTimeBar && !m.keepFocusVisible) {
                    ((DefaultTimeBar) m.progressView).hideScrubber(250L);
                }
                break;
            case 1:
                setVisibility(m.topBar, View.VISIBLE);
                setVisibility(m.centerControls, View.VISIBLE);
                // The play panel returns visible only when keepFocusVisible is set; otherwise it
                // stays invisible.
                setVisibility(m.playPanel, m.keepFocusVisible ? View.VISIBLE : View.INVISIBLE);
                if (m.progressView instanceof DefaultTimeBar && !m.keepFocusVisible) {
                    ((DefaultTimeBar) m.progressView).showScrubber(250L);
                }
                break;
            case 2:
            case 3:
                m.setState(4);
                break;
            case 4:
                if (m.ratioPanel != null) {
                    m.ratioPanel.setVisibility(View.VISIBLE);
                    // Starts one panel width to the right, so the slide begins from off its edge.
                    m.ratioPanel.setTranslationX(m.ratioPanel.getWidth());
                    m.ratioPanel.scrollTo(m.ratioPanel.getWidth(), 0);
                }
                break;
            default:
                // Every other kind, 5 included, shows the left panel as the ratio panel leaves.
                setVisibility(m.leftPanel, View.VISIBLE);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ControlsVisibilityManager m = manager;
        switch (kind) {
            case 0:
                setVisibility(m.topBar, View.INVISIBLE);
                setVisibility(m.centerControls, View.INVISIBLE);
                setVisibility(m.playPanel, View.INVISIBLE);
                break;
            case 2:
            case 3:
                m.setState(0);
                break;
            case 4:
                // The left panel hides once the ratio panel has slid in, so the two swap places.
                setVisibility(m.leftPanel, View.INVISIBLE);
                break;
            case 5:
                setVisibility(m.ratioPanel, View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Layouts without one of these views pass null here, and the call is skipped.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
