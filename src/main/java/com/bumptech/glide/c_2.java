package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The app's image-load helpers (the callers name this class by its obfuscated name): a URL into
 * an ImageView with placeholder and error drawables, optionally at a fixed size with rounded
 * corners.
 */
public final class c_2 {

    public static void s(Context context, ImageView view, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(view);
    }

    public static void t(Context context, ImageView view, String url, int placeholder, int error, int width, int height, int radius) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).override(width, height)
                .transform(new RoundedCorners(radius)).into(view);
    }
}
