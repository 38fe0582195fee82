// Stand-in for datatransport's runtime Logging (not served here), under the name the code calls: tagged Android log lines.
package app.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(String name, String message, Throwable error) {
        Log.e(tag(name), message, error);
    }
}
