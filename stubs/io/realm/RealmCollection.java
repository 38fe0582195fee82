// Stand-in for Realm's io.realm.RealmCollection (see Realm.java: the native Realm library does not load on a desktop JVM).
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    boolean isValid();
}
