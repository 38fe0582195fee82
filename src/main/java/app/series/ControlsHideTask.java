/*
 * Runs a countdown on the series player activity's handler and then hides part of the screen. Mode
 * 0 drives the controls countdown and any other mode drives the info panel. Each run decrements a
 * countdown field kept on the activity and reposts the task stored on the activity one second
 * later, so the chain ends only when a run finds the counter below 1.
 */
package app.series;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import com.telvodor.player.pages.series.SeriesPlayerActivity;

public final class ControlsHideTask implements Runnable {
    public final int mode;
    public final SeriesPlayerActivity activity;

    public ControlsHideTask(SeriesPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // count down once per second, then hide the controls
                if (this.activity.controlsCountdown < 1) {
                    // Only the controls path clears the activity's visible flag as well as hiding
                    // the layout. A start value of 3 hides the controls on the fourth run, about
                    // three seconds after the first.
                    this.activity.setControlsVisible(false);
                    this.activity.binding.controlsLayout.setVisibility(View.GONE);
                } else {
                    activity.controlsCountdown--;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Handler handler = activity.handler;
                    Runnable runnable = activity.hideControlsTask;
                    handler.postAtTime(runnable, uptimeMillis + 1000);
                }
                return;
            default:
                // count down once per second, then hide the info panel
                if (this.activity.infoCountdown < 1) {
                    this.activity.binding.infoLayout.setVisibility(View.GONE);
                } else {
                    activity.infoCountdown--;
                    long uptimeMillis2 = SystemClock.uptimeMillis();
                    Handler handler2 = activity.handler;
                    Runnable runnable2 = activity.hideInfoTask;
                    handler2.postAtTime(runnable2, uptimeMillis2 + 1000);
                }
        }
    }
}
