/*
 * Reads the device type and time format from AppPreferences, and empties the cache directory of
 * the MyApp instance.
 */
package app.core;

import com.telvodor.player.app.MyApp;
import com.telvodor.player.db.AppPreferences;

import java.io.File;

/** Device helpers: the device type chosen at start-up or in the settings, clock, cache. */
public final class DeviceUtils {
    /** True unless the device type is "mobile" ("tv" and "amazon" use the D-pad screens). */
    public static boolean isTv() {
        return !AppPreferences.getInstance().getDeviceType().equals("mobile");
    }

    /** The clock pattern of the time format setting. */
    public static String getDatePattern() {
        // Time format 0 gives a 12-hour clock with AM/PM, and any other value gives a 24-hour
        // clock; for example, 14:05 shows as "02:05 PM" or "14:05".
        return AppPreferences.getInstance().getTimeFormat() == 0 ? "hh:mm a" : "HH:mm";
    }

    /** Deletes the files of the app's cache directory. */
    public static void clearCache() {
        deleteContents(MyApp.getInstance().getCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles returns null when dir is not a readable directory, and in that case nothing is
        // deleted.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // A directory's contents are deleted first, because File.delete fails on a
                // directory that is not empty; the cache directory itself stays.
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }
}
