// Stand-in for Realm's io.realm.RealmChangeListener (see Realm.java: the native Realm library does not load on a desktop JVM).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
