// Stand-in for Realm's io.realm.RealmResults (see Realm.java: the native Realm library does not load on a desktop JVM).
// A live list: it runs its query again whenever the store has changed since it last looked, and after a commit that
// touched its model class it calls its change listeners through the Looper of the thread that added them.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.log.RealmLog;

import java.util.AbstractList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * get and size check neither that the Realm is open nor which thread calls them, unlike Realm,
 * which throws IllegalStateException when a RealmResults is read after its Realm is closed or from
 * a thread other than the one that created it.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final Realm realm;
    final RealmQuery<E> query;
    private final Map<RealmChangeListener<RealmResults<E>>, Handler> listeners = new LinkedHashMap<>();
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> rows() {
        long current;
        synchronized (realm.store) {
            current = realm.store.version;
        }
        if (rows == null || version != current) {
            rows = query.run();
            version = current;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, query.clazz, this);
    }

    public boolean deleteAllFromRealm() {
        List<E> all = rows();
        realm.remove(all, query.clazz);
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Listeners cannot be used on current thread.");
        }
        synchronized (realm.store) {
            listeners.put(listener, new Handler(Looper.myLooper()));
            if (realm.store.observed.stream().noneMatch(r -> r == this)) {
                realm.store.observed.add(this);
            }
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (realm.isClosed()) {
            RealmLog.warn("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.", realm.path);
        }
        synchronized (realm.store) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                realm.store.observed.removeIf(r -> r == this);
            }
        }
    }

    void notifyListeners() {
        synchronized (realm.store) {
            listeners.forEach((listener, handler) -> handler.post(() -> {
                if (listeners.containsKey(listener)) {
                    listener.onChange(this);
                }
            }));
        }
    }
}
