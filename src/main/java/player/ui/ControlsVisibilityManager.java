/*
 * Built from a PlayerLayout, it finds the control bars and panels by id. It prepares animator sets
 * that slide the progress view and the time bar by offsets derived from two dimension resources,
 * plus fade-in and fade-out animators. ControlsTask runnables posted on the player view drive the
 * timed steps. scheduleAutoHide cancels any pending hides and posts the next one based on autoHide
 * and state, and showAllBars starts the matching show animator before rescheduling. setState
 * stores the state, hides or restores the player view around state 2 and notifies its visibility
 * listeners. setViewShown keeps visibleViews in step with what it shows.
 */
package player.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.media3.ui.PlayerControlView;

import app.player.ClickDispatcher;

import callback.StateChangeListener;

import com.telvodor.player.R;

import java.util.ArrayList;

/**
 * Runs the show and hide animations and the timed tasks for the player controls. State 2 hides the
 * whole player view, state 3 stops timers from being rescheduled, and showAllBars does nothing in
 * state 4.
 */
public final class ControlsVisibilityManager {
    public final View progressView;
    public final ViewGroup timeBar;
    public final View topBar;
    public final ViewGroup bottomBar;
    public final ViewGroup leftPanel;
    public final ViewGroup rightPanel;
    public final ViewGroup centerControls;
    public final ViewGroup playPanel;
    public final ViewGroup ratioPanel;
    public final View overlayView;
    public final PlayerLayout playerView;

    /**
     * The ControlsTask instances, codes 0 and 3 to 6, are posted and removed by identity, so
     * cancelPendingTasks only works on these exact objects.
     */
    public final ControlsTask hideAllBarsRunnable;
    public final AnimatorSet hideMainBarAnimator;
    public final AnimatorSet hideProgressBarAnimator;
    public final AnimatorSet hideAllBarsAnimator;
    public final AnimatorSet showMainBarAnimator;
    public final AnimatorSet showAllBarsAnimator;
    public final ValueAnimator fadeInValueAnimator;
    public final ValueAnimator fadeOutValueAnimator;
    public final ControlsTask showAllBarsRunnable;
    public final ControlsTask hideProgressBarRunnable;
    public final ControlsTask hideMainBarRunnable;
    public final ControlsTask hideControllerRunnable;
    public final StateChangeListener stateListener;

    /**
     * When true, control buttons passed to setViewShown become INVISIBLE instead of VISIBLE, so
     * they keep their layout space.
     */
    public boolean keepFocusVisible;
    /**
     * Set by showAllBars while in state 3; nothing here clears it.
     */
    public boolean pendingHide;
    /**
     * True by default. When false, scheduleAutoHide posts hideControllerRunnable with the full
     * timeout, and showAllBars first forces state 0.
     */
    public boolean autoHide;

    /**
     * Starts at 0. In state 1, scheduleAutoHide uses the fixed 2000 ms progress-bar hide and
     * showAllBars runs showMainBarAnimator.
     */
    public int state;
    public final ArrayList visibleViews;

    public ControlsVisibilityManager(PlayerLayout view) {
        this.playerView = view;
        this.showAllBarsRunnable = new ControlsTask(this, 0);
        this.hideAllBarsRunnable = new ControlsTask(this, 3);
        this.hideProgressBarRunnable = new ControlsTask(this, 4);
        this.hideMainBarRunnable = new ControlsTask(this, 5);
        this.hideControllerRunnable = new ControlsTask(this, 6);
        this.stateListener = new StateChangeListener(2, this);
        this.autoHide = true;
        this.state = 0;
        this.visibleViews = new ArrayList<>();
        this.topBar = view.findViewById(R.id.top_bar);
        this.bottomBar = view.findViewById(R.id.bottom_bar);
        this.centerControls = view.findViewById(R.id.center_controls);
        this.timeBar = view.findViewById(R.id.exo_progress);
        this.rightPanel = view.findViewById(R.id.right_panel);
        this.progressView = view.findViewById(R.id.exo_progress_content);
        this.leftPanel = view.findViewById(R.id.left_panel);
        this.playPanel = view.findViewById(R.id.play_panel);
        this.ratioPanel = view.findViewById(R.id.ratio_panel);
        this.overlayView = view.findViewById(R.id.exo_overlay);
        View shutterView = view.findViewById(R.id.exo_shutter);
        // Clicks on the overlay and on the shutter go to the same ClickDispatcher code 8, and
        // neither is wired unless both views exist.
        if (!(overlayView == null || shutterView == null)) {
            overlayView.setOnClickListener(new ClickDispatcher(8, this));
            shutterView.setOnClickListener(new ClickDispatcher(8, this));
        }
        // Both progress animators are linear, so their value follows elapsed time. They get no
        // duration of their own and take the 250 ms of whichever set runs them.
        ValueAnimator hideProgress = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideProgress.setInterpolator(new LinearInterpolator());
        hideProgress.addUpdateListener(new AnimationUpdateListener(this, 3));
        hideProgress.addListener(new AnimationListener(this, 0));
        ValueAnimator showProgress = ValueAnimator.ofFloat(0.0f, 1.0f);
        showProgress.setInterpolator(new LinearInterpolator());
        showProgress.addUpdateListener(new AnimationUpdateListener(this, 0));
        showProgress.addListener(new AnimationListener(this, 1));
        Resources resources = view.getResources();
        // Both offsets are in pixels, since getDimension returns pixels. With a 48 px bottom
        // margin and a 16 px progress margin, a main-bar hide drops the bars 32 px and a full hide
        // drops them 48 px.
        float dpHidden = resources.getDimension(R.dimen.controls_bottom_margin) - resources.getDimension(R.dimen.progress_bar_margin);
        float dpVisible = resources.getDimension(R.dimen.controls_bottom_margin);

        // Main-bar hide: the bars slide from rest at 0 down to dpHidden while hideProgress runs.
        AnimatorSet hideMainBarSet = new AnimatorSet();
        this.hideMainBarAnimator = hideMainBarSet;
        hideMainBarSet.setDuration(250L);
        hideMainBarSet.addListener(new SetAnimatorListener(this, view, 0));
        // hideProgress is shared with hideAllBarsAnimator, so its listeners fire whichever of the
        // two sets runs it.
        hideMainBarSet.play(hideProgress)
                .with(translationYAnimator(progressView, 0.0f, dpHidden))
                .with(translationYAnimator(timeBar, 0.0f, dpHidden));

        AnimatorSet hideProgressBarSet = new AnimatorSet();
        this.hideProgressBarAnimator = hideProgressBarSet;
        hideProgressBarSet.setDuration(250L);
        hideProgressBarSet.addListener(new SetAnimatorListener(this, view, 1));
        // Carries on from dpHidden to dpVisible, 32 to 48 px in the example above. Because the
        // from value is explicit, the bars jump to dpHidden when it starts, whatever their offset
        // was.
        hideProgressBarSet.play(translationYAnimator(progressView, dpHidden, dpVisible))
                .with(translationYAnimator(timeBar, dpHidden, dpVisible));

        AnimatorSet hideAllBarsSet = new AnimatorSet();
        this.hideAllBarsAnimator = hideAllBarsSet;
        hideAllBarsSet.setDuration(250L);
        hideAllBarsSet.addListener(new SetAnimatorListener(this, view, 2));
        // Full hide from rest straight to dpVisible, reusing hideProgress.
        hideAllBarsSet.play(hideProgress)
                .with(translationYAnimator(progressView, 0.0f, dpVisible))
                .with(translationYAnimator(timeBar, 0.0f, dpVisible));

        AnimatorSet showMainBarSet = new AnimatorSet();
        this.showMainBarAnimator = showMainBarSet;
        showMainBarSet.setDuration(250L);
        showMainBarSet.addListener(new AnimationListener(this, 2));
        // showProgress is shared with showAllBarsAnimator in the same way.
        showMainBarSet.play(showProgress)
                .with(translationYAnimator(progressView, dpHidden, 0.0f))
                .with(translationYAnimator(timeBar, dpHidden, 0.0f));

        AnimatorSet showAllBarsSet = new AnimatorSet();
        this.showAllBarsAnimator = showAllBarsSet;
        showAllBarsSet.setDuration(250L);
        showAllBarsSet.addListener(new AnimationListener(this, 3));
        showAllBarsSet.play(showProgress)
                .with(translationYAnimator(progressView, dpVisible, 0.0f))
                .with(translationYAnimator(timeBar, dpVisible, 0.0f));

        // The fade animators run from 0 to 1 and from 1 to 0 over 250 ms and report through update
        // codes 1 and 2.
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fadeInValueAnimator = fadeIn;
        fadeIn.setDuration(250L);
        fadeIn.addUpdateListener(new AnimationUpdateListener(this, 1));
        fadeIn.addListener(new AnimationListener(this, 4));

        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.fadeOutValueAnimator = fadeOut;
        fadeOut.setDuration(250L);
        fadeOut.addUpdateListener(new AnimationUpdateListener(this, 2));
        fadeOut.addListener(new AnimationListener(this, 5));
    }

    /**
     * Progress 1 leaves the ratio panel in place and the side panels transparent. Progress 0 moves
     * the ratio panel out by its full width, the side panels opaque. At 0.25 and 200 px, the shift is
     * 150 px and the alpha 0.75. Missing panels are skipped.
     */
    public final void applyHideProgress(float progress) {
        ViewGroup ratioPanel = this.ratioPanel;
        if (ratioPanel != null) {
            // The int cast truncates the shift to whole pixels; progress 0.5 on a 101 px panel
            // gives 50, not 50.5.
            ratioPanel.setTranslationX((int) ((1.0f - progress) * ratioPanel.getWidth()));
        }
        ViewGroup rightPanel = this.rightPanel;
        if (rightPanel != null) {
            rightPanel.setAlpha(1.0f - progress);
        }
        ViewGroup leftPanel = this.leftPanel;
        if (leftPanel != null) {
            leftPanel.setAlpha(1.0f - progress);
        }
    }

    /**
     * Returns the width plus the horizontal margins: 200 px with 8 px on each side gives 216. A
     * null view gives 0, and a view without margin params gives its bare width.
     */
    public static int getViewWidth(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            return width + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        }
        return width;
    }

    public static ObjectAnimator translationYAnimator(View view, float from, float to) {
        // Builds a translationY animator with two keyframes; the explicit from value makes the
        // view jump there when the animation starts.
        return ObjectAnimator.ofFloat(view, "translationY", new float[]{from, to});
    }

    /**
     * Matches the progress bar and the settings buttons by id; setViewShown uses this to decide
     * which views stay INVISIBLE while keepFocusVisible is set.
     */
    public static boolean isControlButton(View view) {
        int id = view.getId();
        return id == R.id.exo_progress || id == R.id.video_size_button || id == R.id.playback_speed_button || id == R.id.scale_button || id == R.id.track_button || id == R.id.quality_primary_button || id == R.id.quality_advanced_button;
    }

    public final boolean isVisibleView(View view) {
        return view != null && this.visibleViews.contains(view);
    }

    public final void postDelayedTask(Runnable runnable, long delayMs) {
        // Negative delays are dropped rather than posted; a delay of 0 runs the task on a later
        // pass of the message loop.
        if (delayMs >= 0) {
            this.playerView.postDelayed(runnable, delayMs);
        }
    }

    /**
     * showAllBarsRunnable is not removed here, so a pending show survives.
     */
    public final void cancelPendingTasks() {
        this.playerView.removeCallbacks(this.hideControllerRunnable);
        this.playerView.removeCallbacks(this.hideAllBarsRunnable);
        this.playerView.removeCallbacks(this.hideMainBarRunnable);
        this.playerView.removeCallbacks(this.hideProgressBarRunnable);
    }

    /**
     * State 3 returns before even cancelling, so hides that were already posted still run.
     */
    public final void scheduleAutoHide() {
        if (this.state == 3) {
            return;
        }
        cancelPendingTasks();
        int showTimeoutMs = this.playerView.getShowTimeoutMs();
        // A timeout of 0 or less means nothing new is posted, but pending hides have already been
        // cancelled.
        if (showTimeoutMs > 0) {
            if (!this.autoHide) {
                postDelayedTask(this.hideControllerRunnable, (long) showTimeoutMs);
            } else if (this.state == 1) {
                // State 1 waits a fixed 2000 ms and then hides the progress bar, whatever the
                // timeout is; other states wait showTimeoutMs and then hide the main bar.
                postDelayedTask(this.hideProgressBarRunnable, 2000L);
            } else {
                postDelayedTask(this.hideMainBarRunnable, (long) showTimeoutMs);
            }
        }
    }

    /**
     * Hiding sets GONE and removes the view from visibleViews, while showing adds it; null views
     * are ignored.
     */
    public final void setViewShown(View view, boolean shown) {
        if (view != null) {
            ArrayList<View> views = this.visibleViews;
            if (!shown) {
                // Below, an INVISIBLE view keeps its layout space and still counts as visible in
                // the list.
                view.setVisibility(View.GONE);
                views.remove(view);
            } else {
                if (!this.keepFocusVisible || !isControlButton(view)) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                views.add(view);
            }
        }
    }

    public final void setState(int newState) {
        int oldState = this.state;
        this.state = newState;
        PlayerLayout playerView = this.playerView;
        // Only entering or leaving state 2 changes the view's visibility. Listeners fire only on a
        // real change and receive the current visibility: 0 to 2 reports GONE, 2 to 1 reports
        // VISIBLE, and 1 to 3 reports the unchanged value.
        if (newState == 2) {
            playerView.setVisibility(View.GONE);
        } else if (oldState == 2) {
            playerView.setVisibility(View.VISIBLE);
        }
        if (oldState != newState) {
            // Notify every registered listener of the visibility change
            for (PlayerControlView.VisibilityListener playerListener : playerView.visibilityListeners) {
                playerListener.onVisibilityChange(playerView.getVisibility());
            }
        }
    }

    /**
     * With autoHide off, this always returns to state 0 and restarts the timer. Otherwise state 1
     * brings the main bar back, state 2 brings all bars back and state 3 marks a pending hide.
     * State 4 does nothing; every other state reschedules.
     */
    public final void showAllBars() {
        if (!this.autoHide) {
            // Leaving state 3 first keeps scheduleAutoHide from returning early, so the timer
            // really restarts.
            setState(0);
            scheduleAutoHide();
            return;
        }
        int currentState = this.state;
        if (currentState != 1) {
            if (currentState == 2) {
                this.showAllBarsAnimator.start();
            } else if (currentState == 3) {
                // No animation runs here. Since the state stays 3, the scheduleAutoHide call below
                // returns at once.
                this.pendingHide = true;
            } else if (currentState == 4) {
                return;
            }
        } else {
            this.showMainBarAnimator.start();
        }
        scheduleAutoHide();
    }
}
