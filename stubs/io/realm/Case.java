// Stand-in for Realm's io.realm.Case (see Realm.java: the native Realm library does not load on a desktop JVM).
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
