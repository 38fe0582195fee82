// Stand-in for media3's Util.constrainValue, under the name the code calls.
package app.media;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
