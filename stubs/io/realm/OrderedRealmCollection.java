// Stand-in for Realm's io.realm.OrderedRealmCollection (see Realm.java: the native Realm library does not load on a desktop JVM).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
}
