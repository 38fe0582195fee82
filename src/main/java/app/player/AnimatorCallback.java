package app.player;

import app.movie.ui.MovieInfoFragment;
import app.series.SeriesDetailsFragment;
import q0.p_2;
import u1.l_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;

/**
 * One listener type serves several animations: kind picks the behaviour and the type target is
 * cast to, so a kind must always be paired with a target of that type.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;

    public final Object target;

    public AnimatorCallback(int kind, Object target) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 4 reacts to cancel. It clears the same fields as on end, so a cancelled run
        // leaves the layout as a finished one would.
        switch (kind) {
            default:
                super.onAnimationCancel(animator);
                break;
            case 4: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;

                layout.K = null;
                layout.x = false;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            // Kinds 0 to 2 wait 1000 ms, then post a follow-up action on the scroll view. The
            // catch covers a binding already set to null after the fragment's view is gone.
            case 0: {
                try {
                    CatchUpFragment catchUpFragment = (CatchUpFragment) target;

                    catchUpFragment.binding.scrollView.postDelayed(new DeferredAction(1, this), 1000);

                } catch (Exception ignored) {
                }

                break;
            }
            case 1: {
                try {
                    MovieInfoFragment movieInfoFragment = (MovieInfoFragment) target;
                    movieInfoFragment.binding.scrollView.postDelayed(new DeferredAction(4, this), 1000);

                } catch (Exception ignored) {
                }

                break;
            }
            case 2: {
                try {
                    SeriesDetailsFragment seriesDetailsFragment = (SeriesDetailsFragment) target;

                    seriesDetailsFragment.binding.scrollView.postDelayed(new DeferredAction(8, this), 1000);

                } catch (Exception ignored) {
                }

                break;
            }
            case 3: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) target;

                behavior.h = null;

                break;
            }
            case 4: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;

                layout.K = null;
                layout.x = false;

                break;
            }
            case 5: {
                r3.h_2 toggleState = (r3.h_2) target;

                toggleState.q();
                toggleState.r.start();

                break;
            }
            case 6: {
                l_2 loader = (l_2) target;

                // The listener detaches itself, so later runs of this animator no longer call
                // loader.l().
                loader.l();

                animator.removeListener(this);
                break;
            }
            case 7: {
                // Restores each item's tint list once the animation is over
                v1.e_2 host = (v1.e_2) target;
                int i = 0;

                // Iterates over a copy, so changes to host.s during the loop cannot break the
                // index walk.
                ArrayList tints = new ArrayList(host.s);
                for (int size = tints.size(); i < size; ++i) {
                    // On end, the full tint list is applied again, replacing the single colour set
                    // on start.
                    ColorStateList tint = ((c3.a_2) tints.get(i)).b.C_3;

                    if (tint != null) {
                        C.a_2.h(host, tint);
                    }
                }

                break;
            }
            // Unlisted kinds cast to app.catchup.CatchUpFragment, which is not the CatchUpFragment
            // in this package.
            default: {

                try {
                    app.catchup.CatchUpFragment catchUpFragment = (app.catchup.CatchUpFragment) target;
                    catchUpFragment.binding.scrollView.postDelayed(new p_2(7, this), 1000);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            default:
                super.onAnimationStart(animator);

                break;
            case 7: {
                // Applies the tint colour matching each item's current state
                v1.e_2 host = (v1.e_2) target;
                int i = 0;

                ArrayList tints = new ArrayList(host.s);
                for (int size = tints.size(); i < size; ++i) {
                    // On start, only the colour for the item's current state G is applied. The
                    // default colour is used when no state matches.
                    c3.c_2 state = ((c3.a_2) tints.get(i)).b;
                    ColorStateList tint = state.C_3;

                    if (tint != null) {
                        C.a_2.g(host, tint.getColorForState(state.G, tint.getDefaultColor()));
                    }
                }
            }
        }
    }
}
