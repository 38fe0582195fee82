/*
 * Assembles the media3 pieces a player needs, each built on the one before. The HTTP factory sets
 * the user agent, DefaultDataSource wraps it so that http(s) URIs go through it while local and
 * content URIs are handled by the library, and DefaultMediaSourceFactory turns URIs into media
 * sources over that. buildPlayer returns an unbuilt builder, so callers can still change settings
 * before calling build.
 */
package app.util;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

/**
 * The players' media3 factories: HTTP with the user agent from the settings (redirects between
 * http and https followed), and renderers that may prefer extension decoders.
 */
public final class PlayerFactories {
    private PlayerFactories() {
    }

    public static HttpDataSource.Factory buildHttpDataSourceFactory(Context context, String userAgent) {
        // Without cross-protocol redirects, DefaultHttpDataSource refuses a redirect that switches
        // between http and https, and the stream fails to open.
        return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setAllowCrossProtocolRedirects(true);
    }

    public static DataSource.Factory buildDataSourceFactory(Context context, String userAgent) {
        return new DefaultDataSource.Factory(context, buildHttpDataSourceFactory(context, userAgent));
    }

    public static RenderersFactory buildRenderersFactory(Context context, boolean preferExtensions) {
        // PREFER puts extension decoders ahead of the platform ones when they are on the
        // classpath; OFF uses only the built-in renderers. buildPlayer always passes true.
        return new DefaultRenderersFactory(context).setExtensionRendererMode(preferExtensions
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
    }

    /** A player builder whose streams and renderers come from these factories. */
    public static ExoPlayer.Builder buildPlayer(Context context, String userAgent) {
        return new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(buildDataSourceFactory(context, userAgent)))
                .setRenderersFactory(buildRenderersFactory(context, true));
    }
}
