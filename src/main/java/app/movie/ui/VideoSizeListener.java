/*
 * Turns each decoded video size into "widthxheight" text; for example, a 1920 by 1080 frame gives
 * "1920x1080". Kind 0 stores it in the mobile movie player's resolution, kind 1 in the TV movie
 * player's, and any other kind shows it in a live TV fragment's extraText. target must be the type
 * that the kind expects, or the cast throws.
 */
package app.movie.ui;

import androidx.media3.common.VideoSize;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import app.livetv.LiveTvBaseFragment;

import com.telvodor.player.pages.movie.MovieMobilePlayerActivity;
import com.telvodor.player.pages.movie.MoviePlayerActivity;

public final class VideoSizeListener implements AnalyticsListener {

    public final int kind;
    public final Object target;

    public VideoSizeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onVideoSizeChanged(EventTime event, VideoSize videoSize) {
        switch(kind) {
            case 0:
                String resolution = videoSize.width + "x" + videoSize.height;
                ((MovieMobilePlayerActivity) target).resolution = resolution;
                break;
            case 1:
                String resolution2 = videoSize.width + "x" + videoSize.height;
                ((MoviePlayerActivity) target).resolution = resolution2;
                break;
            default:
                final LiveTvBaseFragment liveTvLandscapeFragment = (LiveTvBaseFragment) target;
                liveTvLandscapeFragment.extraText.setText(videoSize.width + "x" + videoSize.height);
        }
    }
}
