/*
 * Counts down once a second to hide overlays in the TV movie player. Mode 0 handles controlsLayout
 * through controlsCountdown and hideControlsTask; any other mode handles titleText through
 * titleCountdown and hideTitleTask. Each run hides the view when the counter is below 1, otherwise
 * it decrements the counter and reposts one second later. A counter of 2 therefore hides the view
 * about two seconds after the first run: 2 becomes 1, then 1 becomes 0, then the view is hidden.
 */
package app.movie.ui;

import android.os.SystemClock;
import android.view.View;

import com.telvodor.player.pages.movie.MoviePlayerActivity;

public final class OverlayHideRunnable implements Runnable {
    public final int mode;

    public final MoviePlayerActivity activity;

    public OverlayHideRunnable(MoviePlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run()
        {
            switch(mode) {
                case 0:
                    if (this.activity.controlsCountdown < 1) {
                        var binding = this.activity.binding;
                        if (binding != null) {
                            binding.controlsLayout.setVisibility(View.GONE);
                            return;
                        }
                    }
                    this.activity.controlsCountdown--;
                    long uptimeMillis = SystemClock.uptimeMillis() + 1000;
                    // The activity's field is posted rather than this instance, so replacing that
                    // field changes which runnable continues the countdown.
                    this.activity.handler.postAtTime(this.activity.hideControlsTask, uptimeMillis);
                    break;

                default:
                    if (this.activity.titleCountdown < 1) {
                        this.activity.binding.titleText.setVisibility(View.GONE);
                        return;
                    }
                    this.activity.titleCountdown--;
                    long uptimeMillis2 = SystemClock.uptimeMillis() + 1000;
                    this.activity.handler.postAtTime(this.activity.hideTitleTask, uptimeMillis2);
            }
        }
    }
