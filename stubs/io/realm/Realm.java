// Stand-in for Realm's io.realm.Realm (realm-java): the native Realm library does not load on a desktop JVM, so this
// keeps the objects in memory, one store per database file path (Realm.init's context files dir + "default.realm").
// Transactions, queries (RealmQuery), live results with change listeners (RealmResults) and @PrimaryKey updates work
// as in Realm; objects returned by queries are the stored ones (managed), objects handed in are copied.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<String, Store> stores = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> fields = new HashMap<>();
    private static Context applicationContext;

    /** The objects of one database, by model class; version changes with every write. */
    static final class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final List<RealmResults<?>> observed = new ArrayList<>();
        final Set<Class<?>> touched = new HashSet<>();
        final ReentrantLock writer = new ReentrantLock();
        Map<Class<?>, List<Object>> before;
        long version;

        synchronized List<Object> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    final Store store;
    final String path;
    private boolean closed;
    private boolean inTransaction;

    private Realm(String path) {
        this.path = path;
        synchronized (stores) {
            this.store = stores.computeIfAbsent(path, p -> new Store());
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static Realm getDefaultInstance() {
        Context context = getApplicationContext();
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call builds a new instance over the shared store, whereas Realm hands back one
        // reference-counted instance per thread and configuration, so here each instance is closed
        // on its own.
        return new Realm(new File(context.getFilesDir(), "default.realm").getAbsolutePath());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        // A query inside a write marks its class as changed, so listeners on that class fire on
        // commit even when nothing changed, whereas Realm notifies only on real changes.
        if (inTransaction) {
            store.touched.add(clazz);
        }
        return new RealmQuery<>(this, clazz, null);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        store.writer.lock();
        inTransaction = true;
        synchronized (store) {
            store.touched.clear();
            store.before = new HashMap<>();
            store.tables.forEach((c, rows) -> store.before.put(c, new ArrayList<>(rows)));
        }
    }

    /** Ends the write: results of the touched classes see the new state and their listeners are called. */
    public void commitTransaction() {
        checkInTransaction();
        List<RealmResults<?>> notify = new ArrayList<>();
        synchronized (store) {
            store.version++;
            store.before = null;
            for (RealmResults<?> results : store.observed) {
                if (store.touched.contains(results.query.clazz)) {
                    notify.add(results);
                }
            }
        }
        inTransaction = false;
        store.writer.unlock();
        for (RealmResults<?> results : notify) {
            results.notifyListeners();
        }
    }

    /** Undoes the objects added and removed since beginTransaction (field values set on stored objects stay). */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
            store.tables.putAll(store.before);
            store.before = null;
            store.version++;
        }
        inTransaction = false;
        store.writer.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /**
     * As in Realm, the write happens after the call has returned (posted to the calling thread's Looper, or at once on a
     * thread without one), so the caller's objects still hold the old state right after the call; then the callbacks.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        if ((onSuccess != null || onError != null) && Looper.myLooper() == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transaction with callback is not supported.");
        }
        // The write runs on the calling thread, later or at once, whereas Realm runs it on a
        // background thread and brings only the callbacks back.
        Runnable write = () -> {
            Realm background = new Realm(path);
            try {
                background.executeTransaction(transaction);
            } catch (RuntimeException e) {
                if (onError == null) {
                    throw e;
                }
                onError.onError(e);
                return;
            } finally {
                background.close();
            }
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        };
        if (Looper.myLooper() == null) {
            write.run();
        } else {
            new Handler(Looper.myLooper()).post(write);
        }
    }

    public void insert(RealmModel object) {
        put(object, false, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            put(object, false, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        put(object, true, false);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            put(object, true, false);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return put(object, false, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(put(object, false, false));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return put(object, true, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(put(object, true, true));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.table(clazz).clear();
            store.touched.add(clazz);
            store.version++;
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.touched.addAll(store.tables.keySet());
            store.tables.clear();
            store.version++;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    /** Stores a copy of object; with update, an object of the same primary key is replaced in place. */
    @SuppressWarnings("unchecked")
    private <E> E put(E object, boolean update, boolean needsKey) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        if (needsKey && key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        E copy;
        try {
            copy = (E) clazz.getDeclaredConstructor().newInstance();
            // Copies are shallow: referenced objects and lists stay shared with the caller,
            // whereas Realm copies the whole object graph.
            for (Field field : fields(clazz).values()) {
                field.set(copy, field.get(object));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + clazz + ": a model needs a public no-argument constructor", e);
        }
        synchronized (store) {
            List<Object> table = store.table(clazz);
            store.touched.add(clazz);
            store.version++;
            if (key != null) {
                Object id = get(key, object);
                for (int i = 0; i < table.size(); i++) {
                    if (Objects.equals(get(key, table.get(i)), id)) {
                        if (!update) {
                            // Realm throws RealmPrimaryKeyConstraintException here rather than
                            // IllegalArgumentException.
                            throw new IllegalArgumentException("Primary key value already exists: " + id + " .(" + clazz.getSimpleName() + ")");
                        }
                        table.set(i, copy);
                        return copy;
                    }
                }
            }
            table.add(copy);
        }
        return copy;
    }

    List<Object> snapshot(Class<?> clazz) {
        synchronized (store) {
            return new ArrayList<>(store.table(clazz));
        }
    }

    void remove(Collection<?> objects, Class<?> clazz) {
        checkInTransaction();
        synchronized (store) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            gone.addAll(objects);
            store.table(clazz).removeIf(gone::contains);
            store.touched.add(clazz);
            store.version++;
        }
    }

    void checkOpen() {
        // There is no thread check, whereas Realm throws when an instance is used from a thread
        // other than its own.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The model's persisted fields by name (instance fields of the class and its superclasses). */
    static synchronized Map<String, Field> fields(Class<?> clazz) {
        return Realm.fields.computeIfAbsent(clazz, c -> {
            Map<String, Field> byName = new HashMap<>();
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    // Only static and transient fields are skipped, so fields marked @Ignore,
                    // which Realm leaves out, are stored and queryable here.
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        field.setAccessible(true);
                        byName.putIfAbsent(field.getName(), field);
                    }
                }
            }
            return byName;
        });
    }

    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        return field;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
