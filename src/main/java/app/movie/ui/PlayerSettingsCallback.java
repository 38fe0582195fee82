/*
 * Serves the TV movie player in two roles. As an action callback, it reloads the resume list into
 * settings, and both modes do the same thing. As an aspect-ratio listener, it applies the chosen
 * position to the frame and the player view, shows the option's name in titleText and starts the
 * title hide countdown.
 */
package app.movie.ui;

import android.view.View;

import app.database.AppDatabase;
import app.ui.dialog.AspectRatioListener;
import util.AppUtils;

import com.telvodor.player.db.ActionCallback;
import com.telvodor.player.pages.movie.MoviePlayerActivity;

public final class PlayerSettingsCallback implements ActionCallback, AspectRatioListener  {

    public final int mode;
    public final MoviePlayerActivity activity;

    public PlayerSettingsCallback(MoviePlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAspectRatioSelected(int position) {
        this.activity.aspectRatioIndex =  position;
        // The label is taken from the same index of AppUtils.getAspectRatios, so position must be
        // within that list.
        String str = (String) AppUtils.getAspectRatios().get(position);
        // Position 0 keeps ratio 0 with resize mode 3 (fill). Positions 2 to 5 set fixed ratios of
        // 16:9, 16:10, 4:3 and 3:2 with mode 2 (fixed height); for example, 3 gives 1.6. Any other
        // position, such as 1, uses mode 0 (fit) with ratio 0.
        int resizeMode = 3;
        float aspectRatio = 0.0f;
        if (position != 0) {
            if (position == 2) {
                aspectRatio = 1.7777778f;
                resizeMode = 2;
            } else if (position == 3) {
                aspectRatio = 1.6f;
                resizeMode = 2;
            } else if (position == 4) {
                aspectRatio = 1.3333334f;
                resizeMode = 2;
            } else if (position == 5) {
                aspectRatio = 1.5f;
                resizeMode = 2;
            } else {
                resizeMode = 0;
            }
        }

        var binding =   this.activity.binding;
        binding.aspectRatioFrame.setAspectRatio(aspectRatio);
        binding.playerView.setResizeMode(resizeMode);
        binding.titleText.setText(str);
        binding.titleText.setVisibility(View.VISIBLE);

        // Cancels the pending title hide, sets the counter to 2 and runs a fresh
        // OverlayHideRunnable at once. That run decrements the counter and reposts, so the label
        // disappears about two seconds later.
        this.activity.handler.removeCallbacks(this.activity.hideTitleTask);
        this.activity.titleCountdown = 2;
        this.activity.hideTitleTask = new OverlayHideRunnable(activity,1);
        activity.hideTitleTask.run();
    }

    @Override
    public void onAction() {
        switch(mode) {
            case 0:
                this.activity.settings.setResumeMovies(AppDatabase.getInstance().getMovies());
                break;
            default:
                this.activity.settings.setResumeMovies(AppDatabase.getInstance().getMovies());
        }
    }
}
