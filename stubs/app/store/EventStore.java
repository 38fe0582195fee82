// Stand-in for datatransport's SQLiteEventStore (not served here), under the name the code calls: the events, dropped
// event counts, upload state and transport contexts in one SQLite database, with its clock and its maximum event age.
package app.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.holder.MultiHolder;
import app.metrics.ClientMetrics;
import app.metrics.DropReason;
import app.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class EventStore implements EventCleaner, MetricsStore {
    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final Config config;

    public EventStore(Context context, String name, Clock clock, Config config) {
        this.clock = clock;
        this.config = config;
        // Creates only these five bare tables at version 1 and upgrades nothing, whereas
        // datatransport's schema has more columns and migrates between versions.
        this.helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (timestamp_ms INTEGER, transport_name TEXT)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
                db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public Object inTransaction(Function<SQLiteDatabase, Object> work) {
        SQLiteDatabase db = getDatabase();
        // Begins at once, with no retry while the database is locked, as datatransport does.
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void recordDropped(int count, DropReason reason, String source) {
        // Runs outside a transaction, unlike datatransport, which wraps the count-or-insert in
        // one.
        SQLiteDatabase db = getDatabase();
        String[] key = {source, String.valueOf(reason.ordinal())};
        if (DatabaseUtils.queryNumEntries(db, "log_event_dropped", "log_source = ? AND reason = ?", key) > 0) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[] {count, source, reason.ordinal()});
        } else {
            ContentValues row = new ContentValues();
            row.put("log_source", source);
            row.put("reason", reason.ordinal());
            row.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, row);
        }
    }

    public List<TransportContext> loadContexts(SQLiteDatabase db) {
        return (List<TransportContext>) withCursor(db.rawQuery("SELECT backend_name, priority FROM transport_contexts", new String[0]), cursor -> {
            List<TransportContext> contexts = new ArrayList<>();
            while (cursor.moveToNext()) {
                contexts.add(new TransportContext(cursor.getString(0), cursor.getInt(1)));
            }
            return contexts;
        });
    }

    // Rows of (log_source, reason, events_dropped_count) grouped by source into the holder's items.
    public ClientMetrics loadMetrics(Cursor cursor, Map<String, List<String>> bySource, MultiHolder holder) {
        while (cursor.moveToNext()) {
            // Each reason is kept as text such as CACHE_FULL=3, not as a dropped-event object.
            bySource.computeIfAbsent(cursor.getString(0), k -> new ArrayList<>())
                    .add(DropReason.values()[cursor.getInt(1)] + "=" + cursor.getLong(2));
        }
        holder.items.addAll(bySource.entrySet());
        return new ClientMetrics(holder);
    }

    public static Object withCursor(Cursor cursor, Function<Cursor, Object> read) {
        try {
            return read.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Clock {
        long getTime();
    }

    public static final class Config {
        public final long maxEventAge;

        public Config(long maxEventAge) {
            this.maxEventAge = maxEventAge;
        }
    }
}
