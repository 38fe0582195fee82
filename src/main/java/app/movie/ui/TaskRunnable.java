/*
 * Runs one of many small UI and library jobs, choosing the job by taskId in a single switch and
 * casting target to the type that job expects. Several jobs repost this same instance, either to a
 * Handler or as an animation frame, so one object drives a repeating loop until a stop condition
 * or removeCallbacks ends it. Those loops are backdrop slideshows every ten seconds, player
 * progress and clock every second, and auto-scroll steps every frame. The other cases make a
 * single call on the target, such as executing pending bindings or fragment transactions, ending a
 * view transition, or adjusting date picker columns. A taskId paired with a target of the wrong
 * type fails with ClassCastException inside run().
 */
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
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.picker.PickerColumn;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;

import app.series.SeriesDetailsFragment;
import util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;
import com.telvodor.player.pages.movie.MoviePlayerActivity;
import com.telvodor.player.pages.series.SeriesMobilePlayerActivity;
import com.telvodor.player.pages.series.SeriesPlayerActivity;

import M1.P_2;
import scroll.AutoScroller;

import java.lang.ref.ReferenceQueue;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.WeakHashMap;

import sheet.SettleTracker;

/**
 * {@link Runnable} whose work is picked by {@code taskId}; {@code target} is the
 * object that work acts on.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch of run(); values 0 to 28 have their own cases, and any other value falls
     * to the default, which treats target as a ValueAnimator.
     */
    public final int taskId;
    /**
     * Held for the runnable's whole lifetime; its runtime type must match what the case for taskId
     * casts it to.
     */
    public final Object target;

    /**
     * The pairing of id and target is not checked here, so a mismatch only shows when run() casts
     * the target.
     */
    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0: {
                // MovieInfoFragment: slide backdrops through the image list
                MovieInfoFragment fragment = (MovieInfoFragment) target;
                // With an empty list nothing loads, but the repost below still runs, so the
                // slideshow starts on its own once images is filled.
                if (!fragment.images.isEmpty()) {
                    try {
                        // -1 means the current imageUrl is not in the list, so the first image is
                        // shown; otherwise the next one is chosen with wraparound, e.g. with three
                        // images and the current at index 2, (2 + 1) % 3 gives index 0.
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
                            fragment.imageUrl = fragment.images.get(
                                (currentIndex + 1) % fragment.images.size());
                        }
                        // requireContext() throws when the fragment has no context; the catch
                        // swallows that, so the next tick is still scheduled.
                        Context context = fragment.requireContext();
                        com.bumptech.glide.Glide.with(context)
                            .load(fragment.imageUrl)
                            .into(fragment.binding.imageBackdrop);
                    } catch (Exception ignored) {}
                }
                // Reposting this same instance keeps a single loop alive; stopping it needs
                // handler.removeCallbacks with this object.
                fragment.handler.postDelayed(this, 10000L);
                break;
            }

            case 1: {
                // MovieMobilePlayerActivity: update position, duration and progress
                MovieMobilePlayerActivity activity = (MovieMobilePlayerActivity) target;
                // A null player skips the update, but the tick is still reposted each second.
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
                        // Above 98 percent the loop stops: any pending progressTask post is
                        // removed, and break leaves the switch, so this run does not repost
                        // either.
                        if (percentage > 98) {
                            activity.handler.removeCallbacks(activity.progressTask);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading the player or formatting resets the bar to 0 and
                    // still goes on to the repost.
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
                        // Past 98 percent this break also skips the clock update below.
                        if (percentage > 98) {
                            activity.handler.removeCallbacks(activity.progressTask);
                            break;
                        }
                    }
                } catch (Exception e) {
                    activity.binding.progressBar.setProgress(0);
                }
                // A getTimeFormat() of 0 gives a 12-hour clock with an AM/PM marker (hh, a); any
                // other value gives 24-hour HH. A new SimpleDateFormat is built on each tick,
                // using the default locale's month names.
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
                // The target's host is cast to E2.j_2 and its field c taken; the text passed to d
                // starts with the runtime class name of c.
                D2.a_2 client = ((E2.j_2) ((app.playlist.AddPlaylistCallback) target).host).c;
                client.d(client.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            }

            case 5:
                // always fails with a NullPointerException
                throw null;

            case 6: {
                // SeriesDetailsFragment: slide backdrop
                SeriesDetailsFragment fragment = (SeriesDetailsFragment) target;
                // Same slideshow as case 0, with backdrops as the list and pendingName holding the
                // last URL loaded, which is the position in the cycle.
                if (!fragment.backdrops.isEmpty()) {
                    try {
                        int currentIndex = -1;
                        for (int i = 0; i < fragment.backdrops.size(); i++) {
                            if (fragment.backdrops.get(i) != null
                                    && fragment.backdrops.get(i).equals(fragment.pendingName)) {
                                currentIndex = i; break;
                            }
                        }
                        if (currentIndex == -1) {
                            fragment.pendingName = fragment.backdrops.get(0);
                        } else {
                            fragment.pendingName = fragment.backdrops.get(
                                (currentIndex + 1) % fragment.backdrops.size());
                        }
                        Context context = fragment.requireContext();
                        com.bumptech.glide.Glide.with(context)
                            .load(fragment.pendingName)
                            .into(fragment.binding.backdropImage);
                    } catch (Exception ignored) {}
                }
                // Reposted every 10 seconds, even when backdrops is empty or loading failed.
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
                        // Same progress loop as case 1, writing to this activity's currentTimeText
                        // and totalTimeText views.
                        int percentage = AppUtils.getPercentage(position, duration);
                        activity.binding.progressBar.setProgress(percentage);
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
                        if (percentage > 98) {
                            activity.handler.removeCallbacks(activity.progressTask);
                            break;
                        }
                    }
                } catch (Exception e) {
                    activity.binding.progressBar.setProgress(0);
                }
                // As in case 2, the clock is updated after the progress, and that update is
                // skipped once progress passes 98.
                String timeFormat = activity.settings.getTimeFormat() == 0 ? "MMM dd, hh:mm a" : "MMM dd, HH:mm";
                SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, java.util.Locale.getDefault());
                activity.binding.textClock.setText(sdf.format(new Date()));
                activity.handler.postDelayed(this, 1000);
                break;
            }

            case 9: {
                M1.m_2 listener = (M1.m_2) target;
                listener.b.m(0);
                // After m(0), the same w_2.k value is passed first to s and then to a.
                M1.e_2 acknowledgeNullError = w_2.k;
                listener.b.s(24, 6, acknowledgeNullError);
                listener.a(acknowledgeNullError);
                break;
            }

            case 10: {
                M1.c_2 client = (M1.c_2) target;
                // As in case 9, one w_2.k value goes first to s on the client and then to P_2.j.
                M1.e_2 consumeNullError = w_2.k;
                client.s(24, 3, consumeNullError);
                P_2.j(consumeNullError);
                break;
            }

            case 11:
                // 10 is Process.THREAD_PRIORITY_BACKGROUND; it lowers the priority of the calling
                // thread, and that priority stays lowered after the wrapped runnable returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) target).run();
                break;

            case 12: {
                // P.g: one auto-scroll step
                AutoScroller helper = (AutoScroller) target;
                if (helper.animating) {
                    boolean needsStart = helper.needsReset;
                    AutoScroller.Ramp scroller = helper.ramp;
                    // needsReset marks a fresh start: the ramp's start time and the base for
                    // measuring deltas are both set to now, so the first step measures from this
                    // run.
                    if (needsStart) {
                        helper.needsReset = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5F;
                    }
                    // stopTime is only checked when positive, and the start branch sets it to -1, so a
                    // fresh start cannot expire here. The step also stops when canScroll() returns false.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDown
                            || !helper.canScroll()) {
                        helper.animating = false;
                    } else {
                        boolean needsCancel = helper.needsCancel;
                        View view = helper.list;
                        // The cancel event is sent once for each needsCancel, so the list drops
                        // the gesture it is tracking before it is scrolled; recycle() returns the
                        // event to the MotionEvent pool.
                        if (needsCancel) {
                            helper.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(
                                now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime is set by the start branch above. Zero means no start has happened,
                        // and elapsed time would otherwise be measured from time zero.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException(
                                "Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.valueAt(currentTime);
                        // elapsed is measured from the previous step, and deltaTime is moved
                        // forward so the next step measures from now.
                        long elapsed = currentTime - scroller.deltaTime;
                        scroller.deltaTime = currentTime;
                        // The factor 4v - 4v² is 0 at v = 0 or 1 and 1 at v = 0.5. Example:
                        // elapsed 16 ms, value 0.5 and deltaY 2 give 16 × 1 × 2 = 32 pixels; the
                        // int cast truncates toward zero, so small products scroll 0.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.deltaY);
                        helper.list.scrollListBy(delta);
                        // Reposting on the next animation frame repeats the step until animating is
                        // cleared above.
                        view.postOnAnimation(this);
                    }
                }
                break;
            }

            case 13:
                ((androidx.customview.widget.ViewDragHelper) target).abort();
                break;

            case 14: {
                // Drain the reference queue
                ReferenceQueue tracker = (ReferenceQueue) target;
                // remove() blocks until a reference is enqueued, then clear() drops its referent.
                // No break leaves this loop, so control never reaches case 15; an interrupt is
                // caught, the flag restored and the loop continues.
                while (true) {
                    try {
                        tracker.remove().clear();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }

            case 15: {
                // Settle to the target state
                SettleTracker holder = (SettleTracker) target;
                holder.pending = false;
                BottomSheetBehavior behavior =
                    (BottomSheetBehavior) holder.behavior;
                drag.DragHelper dragHelper = holder.dragHelper;
                // While isSettling() returns true, the settle goes back to settleTo with the same target
                // state. Otherwise setState runs only when getState() is 2 (STATE_SETTLING).
                if (dragHelper != null && dragHelper.isSettling()) {
                    holder.settleTo(holder.targetState);
                } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.setState(holder.targetState);
                }
                break;
            }

            case 16: {
                DatePicker picker = (DatePicker) target;
                // leftMinimum stays true while every larger field already visited equals
                // minDate's, and leftMaximum does the same for maxDate; they decide whether a
                // column is bounded by minDate/maxDate or by the field's natural range for
                // currentDate.
                boolean leftMinimum = true;
                boolean leftMaximum = true;
                // The picker keeps its dates and its column order to itself; its public calls give them.
                java.util.Calendar minDate = java.util.Calendar.getInstance();
                minDate.setTimeInMillis(picker.getMinDate());
                java.util.Calendar maxDate = java.util.Calendar.getInstance();
                maxDate.setTimeInMillis(picker.getMaxDate());
                java.util.Calendar currentDate = java.util.Calendar.getInstance();
                currentDate.setTimeInMillis(picker.getDate());
                String format = picker.getDatePickerFormat();
                // The position of each letter in the format string is used as the column index; a
                // letter missing from the format gives -1, and that field is skipped without
                // updating leftMinimum or leftMaximum.
                int[] colIndices = {format.indexOf('D'), format.indexOf('M'), format.indexOf('Y')};
                // Goes year, month, day, so each column's bounds depend on the result for the
                // larger fields.
                for (int i = 2; i >= 0; i--) {
                    int col = colIndices[i];
                    if (col < 0) {
                        continue;
                    }
                    int fieldIndex = new int[] {java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.MONTH, java.util.Calendar.YEAR}[i];
                    PickerColumn column = picker.getColumnAt(col);
                    boolean changed = false;
                    // Example: minDate 2020-03-15, current 2020-05-10. The year column's min is
                    // 2020, and the years match so leftMinimum stays true; the month min is
                    // minDate's month, 2 since Calendar months start at 0, and the months differ
                    // so it turns false; the day min is then the actual minimum, 1.
                    if (leftMinimum) {
                        int min = minDate.get(fieldIndex);
                        if (min != column.getMinValue()) {
                            column.setMinValue(min);
                            changed = true;
                        }
                    } else {
                        int min = currentDate.getActualMinimum(fieldIndex);
                        if (min != column.getMinValue()) {
                            column.setMinValue(min);
                            changed = true;
                        }
                    }
                    if (leftMaximum) {
                        int max = maxDate.get(fieldIndex);
                        if (max != column.getMaxValue()) {
                            column.setMaxValue(max);
                            changed = true;
                        }
                    } else {
                        int max = currentDate.getActualMaximum(fieldIndex);
                        if (max != column.getMaxValue()) {
                            column.setMaxValue(max);
                            changed = true;
                        }
                    }
                    leftMinimum &= currentDate.get(fieldIndex) == minDate.get(fieldIndex);
                    leftMaximum &= currentDate.get(fieldIndex) == maxDate.get(fieldIndex);

                    // Column bounds are written back only when changed, then the shown value is
                    // set to currentDate's field without animation (false).
                    if (changed) {
                        picker.setColumnAt(colIndices[i], column);
                    }

                    int currValue = currentDate.get(fieldIndex);
                    PickerColumn currentColumn = picker.getColumnAt(colIndices[i]);
                    if (currentColumn.getCurrentValue() != currValue) {
                        picker.setColumnValue(colIndices[i], currValue, false);
                    }
                }
                break;
            }

            case 17:
                try {
                    ((androidx.activity.ComponentActivity) target).onBackPressed();
                } catch (IllegalStateException e) {
                    // Only these two exact messages are swallowed: the first is thrown once state
                    // has been saved, the second when the host callback is null. Any other
                    // exception propagates.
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
                // End the view transition, then notify
                transition.ViewTransition entry = (transition.ViewTransition) target;
                // onEnd runs only after endViewTransition returns.
                entry.container.endViewTransition(entry.view);
                entry.onEnd.run();
                break;
            }

            case 20: {
                // Dispatch dismiss to the listener
                androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) target;
                // getDialog() is nullable, and its value is passed on as it is.
                dialog.onDismiss(dialog.getDialog());
                break;
            }

            case 21: {
                FragmentManager fragmentManager = (FragmentManager) target;
                // Runs queued transactions now, on the calling thread.
                fragmentManager.executePendingTransactions();
                break;
            }

            case 22:
                ((androidx.recyclerview.widget.RecyclerView.LayoutManager) target).requestLayout();
                break;

            case 23: {
                // androidx.leanback.widget.E: set the flag and request focus
                androidx.leanback.widget.SearchBar searchBar = (androidx.leanback.widget.SearchBar) target;
                // Focus goes to the editor child found by its leanback id, not to the SearchBar
                // itself.
                searchBar.findViewById(androidx.leanback.R.id.lb_search_text_editor).requestFocus();
                break;
            }

            case 24: {
                com.bumptech.glide.RequestManager request = (com.bumptech.glide.RequestManager) target;
                request.onStart();
                break;
            }

            case 25:
                ((E2.l_2) target).q.run();
                break;

            case 26: {
                // Reset drawable state
                View tv = (View) target;
                tv.refreshDrawableState();
                break;
            }

            case 27: {
                SearchView.SearchAutoComplete autoComplete =
                        (SearchView.SearchAutoComplete) target;
                // The keyboard is requested only while the field has focus.
                if (autoComplete.hasFocus()) {
                    // The string is the value of Context.INPUT_METHOD_SERVICE; flags 0 ask for no
                    // extra show behaviour.
                    InputMethodManager imm = (InputMethodManager)
                            autoComplete.getContext().getSystemService("input_method");
                    imm.showSoftInput(autoComplete, 0);
                }
                break;
            }

            case 28: {
                Toolbar toolbar = (Toolbar) target;
                ActionMenuView actionMenuView = null;
                // There is no break, so when several children are ActionMenuViews the last one is
                // used; with none, nothing happens.
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                        actionMenuView = (ActionMenuView) toolbar.getChildAt(i);
                    }
                }
                if (actionMenuView != null) {
                    ActionMenuView presenter = actionMenuView;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                break;
            }

            default: {
                // Animate the hide
                ValueAnimator controller = (ValueAnimator) target;
                // A running animator is cancelled first, so it can be restarted from its current
                // value.
                int state = controller.isRunning() ? 1 : 2;
                ValueAnimator animator = controller;
                if (state == 1) {
                    animator.cancel();
                } else if (state != 2) {
                    return;
                }
                // getAnimatedValue() must be a Float, so the animator must hold float values; it
                // then animates to 0 over 500 ms, e.g. one stopped at 0.7 runs from 0.7 to 0 in
                // 500 ms.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0f);
                animator.setDuration(500);
                animator.start();
                break;
            }
        }
    }

    // Only the target is kept; the first argument is unused.
    public TaskRunnable(E2.g owner, M1.o_2 target) {
        // Selects case 5 of run().
        this.taskId = 5;
        this.target = target;
    }

    // Only the client is kept; the listener is unused.
    public TaskRunnable(M1.c_2 target, P_2 listener) {
        // Selects case 10 of run(), which reads only this target.
        this.taskId = 10;
        this.target = target;
    }
}
