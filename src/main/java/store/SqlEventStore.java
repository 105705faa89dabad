/*
 * SQLite store behind both EventStore and MetricsStore, at version 1 of event_store.db. onCreate
 * builds the contexts, events, dropped-count and global-state tables. recordDroppedEvents keeps a
 * running total per transport and reason. readCursor runs a reader over a cursor and always closes
 * that cursor.
 */
package store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.function.Function;

import metrics.DropReason;

/**
 * Event store on SQLite: events of each transport context wait here for upload, and events dropped
 * before upload are counted per transport and reason.
 */
public final class SqlEventStore extends SQLiteOpenHelper implements EventStore, MetricsStore {
    public final Clock clock;
    public final StoreConfig config;

    public SqlEventStore(Context context, Clock clock, StoreConfig config) {
        super(context, "event_store.db", null, 1);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        // Its one row: the first metrics window starts when the store is created.
        db.execSQL("INSERT INTO global_log_event_state (last_metrics_upload_ms) VALUES (?)", new Object[]{clock.getTime()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public SQLiteDatabase getDatabase() {
        // SQLiteOpenHelper opens or creates the database on the first call and returns the cached
        // one after that. onCreate therefore runs here, not in the constructor.
        return getWritableDatabase();
    }

    /** Adds count to the dropped events of this transport and reason (reason stored by ordinal). */
    public void recordDroppedEvents(long count, DropReason reason, String transportName) {
        SQLiteDatabase db = getDatabase();
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, transportName);
        update.bindLong(3, reason.ordinal());
        // The update runs first, and a row is inserted only when none matched, so this method
        // keeps one row per transport and reason. Example: recording 5 and then 3 for
        // MESSAGE_TOO_OLD first inserts 5, then updates the row to 8.
        if (update.executeUpdateDelete() == 0) {
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                    new Object[]{transportName, reason.ordinal(), count});
        }
    }

    /** Applies function to the cursor and closes the cursor. */
    public static Object readCursor(Cursor cursor, Function function) {
        // The finally closes the cursor even when function throws. The return value is computed
        // before the close, so it must not depend on reading the cursor later.
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
