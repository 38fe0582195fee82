/*
 * Describes an external player as an immutable package, activity class and type; the no-argument
 * form gives the VLC package, an empty class name and type 0.
 */
package app.config;

/**
 * An external player app: its package and the activity that plays a stream.
 */
public final class PlayerApp {
    public final String packageName;
    public final String className;
    public final int type;

    public PlayerApp() {
        this("org.videolan.vlc", "", 0);
    }

    public PlayerApp(String packageName, String className, int type) {
        this.packageName = packageName;
        this.className = className;
        this.type = type;
    }
}
