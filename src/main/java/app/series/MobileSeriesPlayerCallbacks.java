/*
 * Handles the two answers to the resume dialog on the mobile series player: cancel resumes the
 * stream at the saved resumePosition, and confirm starts it from 0. Both close the dialog, show
 * the controls, start playback and restart the hide countdown.
 */
package app.series;

import android.view.View;

import app.ui.dialog.ConfirmCallback;

import com.telvodor.player.pages.series.SeriesMobilePlayerActivity;

public final class MobileSeriesPlayerCallbacks implements ConfirmCallback {
    public final SeriesMobilePlayerActivity activity;

    public MobileSeriesPlayerCallbacks(SeriesMobilePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.resumeDialog.dismiss();
        activity.binding.controlsLayout.setVisibility(View.VISIBLE);
        activity.binding.playPauseButton.requestFocus();
        activity.startPlayback(activity.resumePosition, activity.streamUrl);
        // Removing the pending hide task before startHideTimer keeps a single countdown chain on
        // the handler.
        activity.handler.removeCallbacks(activity.hideControlsTask);
        activity.startHideTimer();
    }

    @Override
    public void onConfirm() {
        activity.resumeDialog.dismiss();
        activity.binding.controlsLayout.setVisibility(View.VISIBLE);
        activity.startPlayback(0, activity.streamUrl);
        activity.handler.removeCallbacks(activity.hideControlsTask);
        activity.startHideTimer();
        activity.binding.playPauseButton.requestFocus();
    }
}
