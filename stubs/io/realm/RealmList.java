// Stand-in for Realm's io.realm.RealmList (see Realm.java: the native Realm library does not load on a desktop JVM):
// a list field of a model, stored with its object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    @Override
    public boolean isValid() {
        // Always true in this stub; in Realm only an unmanaged list stays valid, and a managed one
        // turns invalid once its Realm is closed.
        return true;
    }
}
