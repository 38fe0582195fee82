// Stand-in for Realm's io.realm.Sort (see Realm.java: the native Realm library does not load on a desktop JVM).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
