/*
 * Holds a package name and an integer type in public final fields.
 */
package youtube;

/**
 * A YouTube app that can play a trailer.
 */
public final class YouTubeApp {
    public final String packageName;
    public final int type;

    public YouTubeApp(String packageName, int type) {
        this.packageName = packageName;
        this.type = type;
    }
}
