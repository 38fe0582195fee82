// Stand-in for Realm's io.realm.log.RealmLog (see ../Realm.java: the native Realm library does not load on a desktop JVM).
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    private RealmLog() {
    }

    public static void warn(String message, Object... args) {
        Log.w("REALM_JAVA", String.format(message, args));
    }
}
