package app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

import app.series.MobileSeriesPlayerCallbacks;

import com.telvodor.player.pages.series.SeriesMobilePlayerActivity;

/**
 * Touch listener whose kind picks the behavior: 0 is the episode dialog's close icon, 1 its "see
 * all" text, and any other kind is a tap counter on a textinput.ToggleState. Kinds 0 and 1 give
 * pressed feedback by tinting on down and restoring the color on up or cancel.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
    switch (kind) {
        case 0:
            EpisodeListDialog obj = (EpisodeListDialog) target;
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                obj.binding.closeIcon.setColorFilter(obj.getResources().getColor(2131100565));
            }
            // Returning true on down is what lets this view receive the up event that performs the
            // action.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                obj.binding.closeIcon.setColorFilter(obj.getResources().getColor(2131099803));
                return true;
            } else {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    obj.binding.closeIcon.setColorFilter(obj.getResources().getColor(2131100565));
                    obj.dismiss();
                }
                return false;
            }
        case 1:
            EpisodeListDialog obj2 = (EpisodeListDialog) target;
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                obj2.binding.seeAllText.setTextColor(obj2.getResources().getColor(2131099796));
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                obj2.binding.seeAllText.setTextColor(obj2.getResources().getColor(2131099803));
                return true;
            } else {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    obj2.binding.seeAllText.setTextColor(obj2.getResources().getColor(2131099796));
                    // "See all" leaves the player: the player is released, the activity finished
                    // and the dialog dismissed.
                    MobileSeriesPlayerCallbacks callbacks=obj2.presenter;
                    SeriesMobilePlayerActivity activity=callbacks.activity;
                    activity.releasePlayer();
                    activity.finish();
                    obj2.dismiss();
                }
                return false;
            }
        default:
            textinput.ToggleState toggle = (textinput.ToggleState) target;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                long curTime = System.currentTimeMillis();
                // A negative gap, from the clock going back, counts as slow just like a gap over
                // 300 ms.
                long timesince = curTime - toggle.lastTapTime;
                // A tap more than 300 ms after the previous one clears the quick-tap flag
                if (!(timesince <= 300 && timesince >= 0)) {
                    // For example, with the last tap at 1000 ms, a tap at 1250 keeps quickTap true
                    // and a tap at 1400 clears it before onTap runs.
                    toggle.quickTap = false;
                }
                toggle.onTap();
                // Set after onTap, so the flag that onTap sees describes the previous tap, not
                // this one.
                toggle.quickTap = true;
                toggle.lastTapTime = System.currentTimeMillis();
                return false;
            }
            return false;
        }
    }
}
