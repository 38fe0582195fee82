/*
 * Acts as a dynamic-proxy handler that responds only to calls named onImageAvailable. It takes the
 * second argument as a Bitmap and posts an ImageUpdateTask with code 14 to the player view, so the
 * update runs on the view's thread. Every call returns null.
 */
package player.ui;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import app.ImageUpdateTask;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
    public final PlayerView playerView;

    public ImageAvailableHandler(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        PlayerView playerView = this.playerView;
        // The match is by method name only; args[1] must be a Bitmap, and every other method falls
        // through to return null.
        if (method.getName().equals("onImageAvailable")) {
            Bitmap bitmap = (Bitmap) args[1];
            playerView.post(new ImageUpdateTask(playerView, 14, bitmap));
        }
        return null;
    }
}
