/*
 * Runs one of several behaviours when an animation starts, ends or is cancelled, chosen by the
 * integer kind and applied to the object in target. Each branch casts target to the type its kind
 * expects, so whoever creates the listener must pair them to match. Kinds 0 to 2, and any kind
 * above 7, post a runnable on a fragment's scroll view one second after the animation ends, and
 * swallow any exception. Kind 4 handles both cancel and end, and kind 7 handles both start and
 * end, while every other cancel or start goes to the adapter's empty methods.
 */
package app.player;

import app.movie.ui.MovieInfoFragment;
import app.series.SeriesDetailsFragment;
import task.PostedRunnable;
import android.graphics.drawable.Animatable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    /**
     * Selects the branch in every callback. Values 0 to 7 have their own cases, and any other
     * value takes the default branches.
     */
    public final int kind;

    /**
     * Cast again on every callback, so a target of the wrong type throws a ClassCastException.
     * That exception is swallowed only inside the try blocks of kinds 0 to 2 and the default end
     * branch.
     */
    public final Object target;

    public AnimatorCallback(int kind, Object target) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            default:
                super.onAnimationCancel(animator);
                break;
            case 4: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;

                // Sets the hide offset to the value it already has, so the action bar stays where
                // the cancelled animation left it.
                layout.setActionBarHideOffset(layout.getActionBarHideOffset());
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                // The cast and the binding access sit inside the try because onDestroyView nulls
                // binding. An animation that ends after the view is gone would otherwise throw a
                // NullPointerException here.
                try {
                    CatchUpFragment catchUpFragment = (CatchUpFragment) target;

                    // Passes this listener, not the fragment, to the delayed action, which runs
                    // one second after the animation ends.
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

                // The behaviour lets go of its finished animator itself (private in material).

                break;
            }
            case 4: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;

                layout.setActionBarHideOffset(layout.getActionBarHideOffset());

                break;
            }
            case 5: {
                textinput.ToggleState toggleState = (textinput.ToggleState) target;

                // refresh runs before fadeIn starts, so the fade begins from the refreshed state.
                toggleState.refresh();
                toggleState.fadeIn.start();

                break;
            }
            case 6: {
                Animatable loader = (Animatable) target;

                // The listener detaches itself, so later runs of this animator no longer call
                // loader.stop().
                loader.stop();

                animator.removeListener(this);
                break;
            }
            case 7: {
                // Restores each item's tint list once the animation is over
                MaterialCheckBox host = (MaterialCheckBox) target;
                int i = 0;

                // The list holds only host, so the loop runs once. It puts the host's full
                // state-aware tint list back on its icon drawable, replacing the single colour
                // that onAnimationStart set.
                ArrayList tints = new ArrayList(java.util.List.of(host));
                for (int size = tints.size(); i < size; ++i) {
                    ColorStateList tint = ((MaterialCheckBox) tints.get(i)).getButtonIconTintList();

                    if (tint != null) {
                        DrawableCompat.setTintList(host.getButtonIconDrawable(), tint);
                    }
                }

                break;
            }
            default: {

                // Any kind above 7 lands here and expects the catch-up fragment from the other
                // package. Its scrollContainer receives the delayed runnable.
                try {
                    app.catchup.CatchUpFragment catchUpFragment = (app.catchup.CatchUpFragment) target;
                    catchUpFragment.binding.scrollContainer.postDelayed(new PostedRunnable(6, catchUpFragment), 1000);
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
                MaterialCheckBox host = (MaterialCheckBox) target;
                int i = 0;

                // Again loops once over host. It resolves the tint list to the one colour for the
                // current drawable state, falling back to the list's default colour, so the icon
                // keeps a fixed colour while the animation runs.
                ArrayList tints = new ArrayList(java.util.List.of(host));
                for (int size = tints.size(); i < size; ++i) {
                    MaterialCheckBox state = (MaterialCheckBox) tints.get(i);
                    ColorStateList tint = state.getButtonIconTintList();

                    if (tint != null) {
                        DrawableCompat.setTint(host.getButtonIconDrawable(), tint.getColorForState(state.getDrawableState(), tint.getDefaultColor()));
                    }
                }
            }
        }
    }
}
