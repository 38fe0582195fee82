// Stand-in for Realm's io.realm.RealmObject (the native Realm library does not load on a desktop JVM).
package io.realm;

/**
 * Empty in this stub, unlike Realm's RealmObject, which has instance methods such as isValid and
 * deleteFromRealm.
 */
public abstract class RealmObject implements RealmModel {
}
