/*
 * Runnable that wraps the bitmap in a BitmapDrawable built with the view's resources and sets it
 * as the player view's default artwork; kind is stored but never read.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.media3.ui.PlayerView;

/**
 * Posted by ImageAvailableHandler (kind 14): shows the decoded image in the player view through
 * its public artwork call.
 */
public final class ImageUpdateTask implements Runnable {
    public final PlayerView playerView;
    public final int kind;
    public final Bitmap bitmap;

    public ImageUpdateTask(PlayerView playerView, int kind, Bitmap bitmap) {
        this.playerView = playerView;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        playerView.setDefaultArtwork(new BitmapDrawable(playerView.getResources(), bitmap));
    }
}
