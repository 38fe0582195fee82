/*
 * Thin static wrappers over Glide that load a URL into an ImageView, with the request tied to the
 * given context through Glide.with.
 */
package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The app's image-load helpers: a URL into an ImageView with placeholder and error drawables,
 * optionally at a fixed size with rounded corners.
 */
public final class ImageLoader {

    public static void load(Context context, ImageView view, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(view);
    }

    /**
     * override fixes the decoded size before RoundedCorners rounds the corners with radius pixels.
     */
    public static void loadRounded(Context context, ImageView view, String url, int placeholder, int error, int width, int height, int radius) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).override(width, height)
                .transform(new RoundedCorners(radius)).into(view);
    }
}
