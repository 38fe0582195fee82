/*
 * Static pass-throughs to ContextCompat that turn a colour resource id into a colour int and fetch
 * a typed system service, which is null when unavailable.
 */
package app.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resource colours and system services through ContextCompat. */
public final class ColorUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static <T> T getService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
