/*
 * Click handler on the mobile series player that toggles the controls layout: mode 0 hides it, and
 * any other mode shows it and restarts the hide countdown.
 */
package app.series;

import android.view.View;

import com.telvodor.player.pages.series.SeriesMobilePlayerActivity;

public final class ControlsVisibilityListener implements View.OnClickListener {
    public final int mode;
    public final SeriesMobilePlayerActivity activity;

    public ControlsVisibilityListener(SeriesMobilePlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // hide the controls when they are shown
                if (activity.binding.controlsLayout.getVisibility() == View.VISIBLE) {
                    // The pending hide task is dropped first, so its countdown cannot keep running
                    // once the controls are already gone.
                    activity.handler.removeCallbacks(activity.hideControlsTask);
                    activity.binding.controlsLayout.setVisibility(View.GONE);
                }
                return;
            default:
                // show the controls when they are hidden
                if (activity.binding.controlsLayout.getVisibility() == View.GONE) {
                    activity.binding.controlsLayout.setVisibility(View.VISIBLE);
                    activity.startHideTimer(); // Start the hide timer again
                }
                return;
        }
    }
}
