package app.movie.ui;

import M1.w_2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.I_2;
import androidx.leanback.widget.E;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;

import app.series.SeriesDetailsFragment;
import util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;
import com.telvodor.player.pages.movie.MoviePlayerActivity;
import com.telvodor.player.pages.series.SeriesMobilePlayerActivity;
import com.telvodor.player.pages.series.SeriesPlayerActivity;

import io.realm.P_2;
import io.realm.v_2;

import java.lang.ref.ReferenceQueue;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.WeakHashMap;

import k.r0_2;

/**
 * {@link Runnable} whose work is picked by {@code taskId}; {@code target} is the
 * object that work acts on.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value outside 0 to 28 falls through to the default branch.
     */
    public final int taskId;
    public final Object target;

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public void run() {
        // Every branch casts target to the type it expects, so pairing a taskId with a target of
        // another type throws ClassCastException.
        switch (taskId) {
            case 0: {
                // MovieInfoFragment: slide backdrops through the image list
                MovieInfoFragment fragment = (MovieInfoFragment) target;
                if (!fragment.images.isEmpty()) {
                    try {
                        // Null entries never match. If imageUrl is not in the list, the slide
                        // restarts at index 0.
                        int currentIndex = -1;
                        for (int i = 0; i < fragment.images.size(); i++) {
                            if (fragment.images.get(i) != null
                                    && fragment.images.get(i).equals(fragment.imageUrl)) {
                                currentIndex = i; break;
                            }
                        }
                        if (currentIndex == -1) {
                            fragment.imageUrl = fragment.images.get(0);
                        } else {
                            // Advances with wrap-around: with 3 images and current index 2, (2 +
                            // 1) % 3 = 0 picks the first image again.
                            fragment.imageUrl = fragment.images.get(
                                (currentIndex + 1) % fragment.images.size());
                        }
                        Context context = fragment.requireContext();
                        com.bumptech.glide.Glide.with(context)
                            .load(fragment.imageUrl)
                            .into(fragment.binding.imageBackdrop);
                    } catch (Exception ignored) {}
                }
                // The repost sits outside the try, so an empty list or a failed load still keeps
                // the 10-second cycle going.
                fragment.handler.postDelayed(this, 10000L);
                break;
            }

            case 1: {
                // MovieMobilePlayerActivity: update position, duration and progress
                MovieMobilePlayerActivity activity = (MovieMobilePlayerActivity) target;
                try {
                    if (activity.player != null) {
                        long duration = activity.player.getDuration();
                        long position = activity.player.getCurrentPosition();
                        activity.binding.textPosition.setText(
                            AppUtils.formatDuration(position, false, false));
                        activity.binding.textDuration.setText(
                            AppUtils.formatDuration(duration, false, false));
                        int percentage = AppUtils.getPercentage(position, duration);
                        activity.binding.progressBar.setProgress(percentage);
                        // This break leaves the whole switch before the repost below, so updates
                        // stop once progress passes 98 percent. removeCallbacks also drops any
                        // copy already queued.
                        if (percentage > 98) {
                            activity.handler.removeCallbacks(activity.progressTask);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // A failure zeroes the bar but still reaches the repost, so the next tick
                    // tries again.
                    activity.binding.progressBar.setProgress(0);
                }
                activity.handler.postDelayed(this, 1000);
                break;
            }

            case 2: {
                // MoviePlayerActivity: update progress and clock
                MoviePlayerActivity activity = (MoviePlayerActivity) target;
                try {
                    if (activity.player != null) {
                        long duration = activity.player.getDuration();
                        long position = activity.player.getCurrentPosition();
                        activity.binding.textPosition.setText(
                            AppUtils.formatDuration(position, false, false));
                        activity.binding.textDuration.setText(
                            AppUtils.formatDuration(duration, false, false));
                        int percentage = AppUtils.getPercentage(position, duration);
                        activity.binding.progressBar.setProgress(percentage);
                        // Same stop rule as case 1. Because the break leaves the switch, the clock
                        // below also stops updating above 98 percent.
                        if (percentage > 98) {
                            activity.handler.removeCallbacks(activity.progressTask);
                            break;
                        }
                    }
                } catch (Exception e) {
                    activity.binding.progressBar.setProgress(0);
                }
                // Format 0 gives a 12-hour clock with an AM/PM marker; any other value gives
                // 24-hour. The formatter is rebuilt on every tick, so a changed setting or default
                // locale shows on the next update.
                String timeFormat = activity.settings.getTimeFormat() == 0 ? "MMM dd, hh:mm a" : "MMM dd, HH:mm";
                SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, java.util.Locale.getDefault());
                activity.binding.textClock.setText(sdf.format(new Date()));
                activity.handler.postDelayed(this, 1000);
                break;
            }

            case 3:
                ((E2.j_2) target).h();
                break;

            case 4: {
                D2.a_2 client = ((E2.j_2) ((q4.AddPlaylistCallback) target).p_3).c;
                client.d(client.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            }

            case 5:
                // always fails with a NullPointerException
                throw null;

            case 6: {
                // SeriesDetailsFragment: slide backdrop
                SeriesDetailsFragment fragment = (SeriesDetailsFragment) target;
                if (!fragment.backdrops.isEmpty()) {
                    try {
                        int currentIndex = -1;
                        for (int i = 0; i < fragment.backdrops.size(); i++) {
                            if (fragment.backdrops.get(i) != null
                                    && fragment.backdrops.get(i).equals(fragment.pendingName)) {
                                currentIndex = i; break;
                            }
                        }
                        // Same rotation as case 0, keyed on pendingName instead of imageUrl.
                        if (currentIndex == -1) {
                            fragment.pendingName = fragment.backdrops.get(0);
                        } else {
                            fragment.pendingName = fragment.backdrops.get(
                                (currentIndex + 1) % fragment.backdrops.size());
                        }
                        Context context = fragment.requireContext();
                        com.bumptech.glide.Glide.with(context)
                            .load(fragment.pendingName)
                            .into(fragment.binding.imageBackdrop);
                    } catch (Exception ignored) {}
                }
                fragment.handler.postDelayed(this, 10000L);
                break;
            }

            case 7: {
                // SeriesMobilePlayerActivity: update position, duration and progress
                SeriesMobilePlayerActivity activity = (SeriesMobilePlayerActivity) target;
                try {
                    if (activity.player != null) {
                        long duration = activity.player.getDuration();
                        long position = activity.player.getCurrentPosition();
                        activity.binding.currentTimeText.setText(
                            AppUtils.formatDuration(position, false, false));
                        activity.binding.totalTimeText.setText(
                            AppUtils.formatDuration(duration, false, false));
                        int percentage = AppUtils.getPercentage(position, duration);
                        activity.binding.progressBar.setProgress(percentage);
                        // Same stop rule as case 1: breaking here skips the repost below.
                        if (percentage > 98) {
                            activity.handler.removeCallbacks(activity.progressTask);
                            break;
                        }
                    }
                } catch (Exception e) {
                    activity.binding.progressBar.setProgress(0);
                }
                activity.handler.postDelayed(this, 1000);
                break;
            }

            case 8: {
                // SeriesPlayerActivity: update progress and clock
                SeriesPlayerActivity activity = (SeriesPlayerActivity) target;
                try {
                    if (activity.player != null) {
                        long duration = activity.player.getDuration();
                        long position = activity.player.getCurrentPosition();
                        activity.binding.textPosition.setText(
                            AppUtils.formatDuration(position, false, false));
                        activity.binding.textDuration.setText(
                            AppUtils.formatDuration(duration, false, false));
                        int percentage = AppUtils.getPercentage(position, duration);
                        activity.binding.progressBar.setProgress(percentage);
                        // Same stop rule as case 2: the clock also stops updating once progress
                        // passes 98 percent.
                        if (percentage > 98) {
                            activity.handler.removeCallbacks(activity.progressTask);
                            break;
                        }
                    }
                } catch (Exception e) {
                    activity.binding.progressBar.setProgress(0);
                }
                String timeFormat = activity.settings.getTimeFormat() == 0 ? "MMM dd, hh:mm a" : "MMM dd, HH:mm";
                SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, java.util.Locale.getDefault());
                activity.binding.textClock.setText(sdf.format(new Date()));
                activity.handler.postDelayed(this, 1000);
                break;
            }

            case 9: {
                M1.m_2 listener = (M1.m_2) target;
                listener.b.m(0);
                M1.e_2 acknowledgeNullError = w_2.k;
                listener.b.s(24, 6, acknowledgeNullError);
                listener.a(acknowledgeNullError);
                break;
            }

            case 10: {
                M1.c_2 client = (M1.c_2) target;
                M1.e_2 consumeNullError = w_2.k;
                client.s(24, 3, consumeNullError);
                P_2.j(consumeNullError);
                break;
            }

            case 11:
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. It applies to the calling
                // thread and is not restored after run() returns.
                android.os.Process.setThreadPriority(10);
                ((v_2) target).run();
                break;

            case 12: {
                // P.g: one auto-scroll step
                P.g helper = (P.g) target;
                if (helper.C) {
                    boolean needsStart = helper.A;
                    P.a_2 scroller = helper.b;
                    // The first step after a start request resets the timing fields, so elapsed
                    // time below is measured from now rather than from an older frame.
                    if (needsStart) {
                        helper.A = false;
                        long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g_2 = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5F;
                    }
                    // g_2 is only checked when positive, and the start branch sets it to -1, so a
                    // fresh start cannot expire here. The step also stops when e() returns false.
                    if (scroller.g_2 > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g_2 + scroller.i
                            || !helper.e()) {
                        helper.C = false;
                    } else {
                        boolean needsCancel = helper.B;
                        View view = helper.q;
                        if (needsCancel) {
                            helper.B = false;
                            long now = SystemClock.uptimeMillis();
                            // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once per start, so
                            // the view drops any gesture it was tracking before scrolling begins.
                            MotionEvent cancelEvent = MotionEvent.obtain(
                                now, now, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // f is set by the start branch above. Zero means no start has happened,
                        // and elapsed time would otherwise be measured from time zero.
                        if (scroller.f == 0L) {
                            throw new RuntimeException(
                                "Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.a(currentTime);
                        long elapsed = currentTime - scroller.f;
                        scroller.f = currentTime;
                        // The factor 4v(1 - v) peaks at 1 when v is 0.5 and is 0 when v is 0 or 1.
                        // Example: 16 ms elapsed, v = 0.5 and d = 2 give 16 * 1 * 2 = 32.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.d);
                        helper.E.scrollListBy(delta);
                        WeakHashMap viewMap = J.P_2.a;
                        // Reposting on the next animation frame repeats the step until C is
                        // cleared above.
                        view.postOnAnimation(this);
                    }
                }
                break;
            }

            case 13:
                ((S.e_2) target).n(0);
                break;

            case 14: {
                // Q4.a_2: drain the reference queue
                Q4.a_2 tracker = (Q4.a_2) target;
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued. An interrupt is
                        // re-flagged on the thread and the loop waits again.
                        tracker.d((S1.b_2) ((ReferenceQueue) tracker.r).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }

            case 15: {
                // Z2.e_2: settle to the target state
                Z2.e_2 holder = (Z2.e_2) target;
                holder.c = false;
                BottomSheetBehavior behavior =
                    (BottomSheetBehavior) holder.e;
                S.e_2 dragHelper = behavior.M;
                // While f() returns true, the settle goes back to holder.a with the same target
                // state b. Otherwise C(b) runs only when L_3 is 2.
                if (dragHelper != null && dragHelper.f()) {
                    holder.a(holder.b);
                } else if (behavior.L_3 == 2) {
                    behavior.C(holder.b);
                }
                break;
            }

            case 16: {
                DatePicker picker = (DatePicker) target;
                // leftMinimum stays true while every field visited so far equals the minimum
                // date's field, and leftMaximum does the same for the maximum date. Only then is a
                // column bounded by M or N instead of the calendar's own range.
                boolean leftMinimum = true;
                boolean leftMaximum = true;
                int[] colIndices = {picker.I, picker.H, picker.J};
                // Indices run from 2 down to 0, so each column's bounds depend on the columns
                // already visited. A negative column index is skipped without touching the flags.
                for (int i = 2; i >= 0; i--) {
                    int col = colIndices[i];
                    if (col < 0) {
                        continue;
                    }
                    int fieldIndex = DatePicker.Q[i];
                    a0.e_2 column = (picker.q == null) ? null : (a0.e_2) picker.q.get(col);
                    boolean changed = false;
                    if (leftMinimum) {
                        int min = picker.M.get(fieldIndex);
                        if (min != column.b) {
                            column.b = min;
                            changed = true;
                        }
                    } else {
                        int min = picker.O.getActualMinimum(fieldIndex);
                        if (min != column.b) {
                            column.b = min;
                            changed = true;
                        }
                    }
                    if (leftMaximum) {
                        int max = picker.N.get(fieldIndex);
                        if (max != column.c) {
                            column.c = max;
                            changed = true;
                        }
                    } else {
                        int max = picker.O.getActualMaximum(fieldIndex);
                        if (max != column.c) {
                            column.c = max;
                            changed = true;
                        }
                    }
                    // These flags are updated after this column's bounds are set, so the
                    // comparison only affects columns still to come.
                    leftMinimum &= picker.O.get(fieldIndex) == picker.M.get(fieldIndex);
                    leftMaximum &= picker.O.get(fieldIndex) == picker.N.get(fieldIndex);

                    // picker.a is called only when a bound actually changed.
                    if (changed) {
                        picker.a(colIndices[i], column);
                    }

                    int currValue = picker.O.get(fieldIndex);
                    a0.e_2 currentColumn = (a0.e_2) picker.q.get(colIndices[i]);
                    if (currentColumn.a != currValue) {
                        currentColumn.a = currValue;
                        VerticalGridView columnView = (VerticalGridView) picker.p.get(colIndices[i]);
                        if (columnView != null) {
                            // Grid position counts from the column minimum: a value of 15 with a
                            // minimum of 1 selects position 14.
                            columnView.setSelectedPosition(
                                currValue - ((a0.e_2) picker.q.get(colIndices[i])).b);
                        }
                    }
                }
                break;
            }

            case 17:
                try {
                    androidx.activity.k_2.h((androidx.activity.k_2) target);
                } catch (IllegalStateException e) {
                    // Only these two exceptions, with exactly these messages, are swallowed. Any
                    // other message is rethrown.
                    if (!TextUtils.equals(e.getMessage(),
                            "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                break;

            case 18: {
                // ViewDataBinding's rebind runnable: rebind now
                androidx.databinding.ViewDataBinding binding = (androidx.databinding.ViewDataBinding) target;
                binding.executePendingBindings();
                break;
            }

            case 19: {
                // androidx.fragment.app.e_2: end the view transition, then notify
                androidx.fragment.app.e_2 entry = (androidx.fragment.app.e_2) target;
                entry.b.endViewTransition(entry.c);
                entry.d.d();
                break;
            }

            case 20: {
                // androidx.fragment.app.m_2: dispatch dismiss to the listener
                androidx.fragment.app.m_2 dialog = (androidx.fragment.app.m_2) target;
                dialog.m0.onDismiss(dialog.u0);
                break;
            }

            case 21: {
                I_2 fragmentManager = (I_2) target;
                fragmentManager.y(true);
                break;
            }

            case 22:
                ((androidx.leanback.widget.o_2) target).C0();
                break;

            case 23: {
                // androidx.leanback.widget.E: set the flag and request focus
                androidx.leanback.widget.SearchBar searchBar = ((E) target).a;
                searchBar.x = true;
                searchBar.p.requestFocus();
                break;
            }

            case 24: {
                com.bumptech.glide.l_2 request = (com.bumptech.glide.l_2) target;
                request.q.d(request);
                break;
            }

            case 25:
                ((v_2) ((E2.l_2) target).q).r.h();
                break;

            case 26: {
                // k.r0_2: reset drawable state
                r0_2 tv = (r0_2) target;
                tv.z = null;
                tv.drawableStateChanged();
                break;
            }

            case 27: {
                SearchView.SearchAutoComplete autoComplete =
                        (SearchView.SearchAutoComplete) target;
                // The keyboard is requested only while t is set, and t is cleared afterwards, so
                // each setting of the flag yields at most one showSoftInput call.
                if (autoComplete.t) {
                    InputMethodManager imm = (InputMethodManager)
                            autoComplete.getContext().getSystemService("input_method");
                    imm.showSoftInput(autoComplete, 0);
                    autoComplete.t = false;
                }
                break;
            }

            case 28: {
                Toolbar toolbar = (Toolbar) target;
                ActionMenuView actionMenuView = toolbar.b;
                // When either the menu view or its presenter is null, nothing happens.
                if (actionMenuView != null) {
                    k.k_2 presenter = actionMenuView.H;
                    if (presenter != null) {
                        presenter.l();
                    }
                }
                break;
            }

            default: {
                // q1.k_2: animate the hide
                q1.k_2 controller = (q1.k_2) target;
                // State 1 cancels the running animation first, and state 2 proceeds directly. Any
                // other state returns without changing anything.
                int state = controller.A;
                ValueAnimator animator = controller.z;
                if (state == 1) {
                    animator.cancel();
                } else if (state != 2) {
                    return;
                }
                controller.A = 3;
                // Animates from wherever the animator currently is down to 0 over 500 ms, so an
                // interrupted animation continues from its value instead of jumping.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0f);
                animator.setDuration(500);
                animator.start();
                break;
            }
        }
    }

    // Only the target is kept; the first argument is unused.
    public TaskRunnable(E2.g owner, M1.o_2 target) {
        this.taskId = 5;
        this.target = target;
    }

    // Only the client is kept; the listener is unused.
    public TaskRunnable(M1.c_2 target, P_2 listener) {
        this.taskId = 10;
        this.target = target;
    }
}
