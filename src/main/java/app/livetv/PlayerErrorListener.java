/*
 * Registered on the live player. Only errors are handled; every other Player.Listener callback
 * keeps its empty default, and the loading view shown belongs to the fragment it holds.
 */
package app.livetv;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * The live player's listener: a stream that cannot be played shows the loading view (the logo)
 * until the next channel starts.
 */
public final class PlayerErrorListener implements Player.Listener {
    public final LiveTvBaseFragment fragment;

    public PlayerErrorListener(LiveTvBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        fragment.loadingView.setVisibility(View.VISIBLE);
    }
}
