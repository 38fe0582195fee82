/*
 * Two static checks made before relying on Conscrypt for TLS. One asks OkHttp's ConscryptPlatform,
 * and the other compares the runtime Conscrypt version with 2.1.0.
 */
package app.net.tls;

import okhttp3.internal.platform.ConscryptPlatform;
import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
    /**
     * Reads the flag held by ConscryptPlatform.
     */
    public static boolean isSupported() {
        return ConscryptPlatform.Companion.isSupported();
    }

    // True when the Conscrypt version is at least 2.1.0
    public static boolean isConscryptAvailable() {
        // A null version counts as unsupported. Examples: 2.0.5 gives false, 2.1.0 true, 3.0.0
        // true.
        Conscrypt.Version version = Conscrypt.version();
        if (version != null) {
            int major = version.major();
            // A major version above 2 passes with no further checks. For major 2 the minor
            // decides, and only minor 1 goes on to the patch check.
            if (major != 2) {
                if (major <= 2) {
                    return false;
                }
            } else if (version.minor() != 1) {
                if (version.minor() <= 1) {
                    return false;
                }
            } else if (version.patch() < 0) {
                return false;
            }
            return true;
        }
        return false;
    }
}
