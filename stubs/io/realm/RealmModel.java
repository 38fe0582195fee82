// Stand-in for Realm's io.realm.RealmModel (the native Realm library does not load on a desktop JVM).
package io.realm;

public interface RealmModel {
}
