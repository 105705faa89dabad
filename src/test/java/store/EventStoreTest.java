/*
 * Checks the SQL event store through numbered MultiCallback entries. Entry 24 purges old events
 * and returns how many went, and 23 returns the dropped-event report. Entry 22 on a
 * MetricsUploader clears the drops and stamps the upload time, and 0 schedules each transport
 * context that has events. Rows are inserted straight into the store's tables, and the store's
 * clock is the field now.
 */
package store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Base64;

import app.ui.listeners.MultiCallback;
import common.Holder;
import metrics.DropReason;
import metrics.MetricsReport;
import priority.Priority;
import shared.Container;
import transport.DeliveryContext;
import upload.MetricsUploader;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * The store reads the clock through the lambda in setUp, so tests move time by assigning this
     * field; setUp leaves it at 1_000_000.
     */
    private long now = 500_000;
    private SqlEventStore store;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // With now at 1_000_000, the 600_000 given here makes 400_000 the oldest timestamp a purge
        // keeps.
        store = new SqlEventStore(RuntimeEnvironment.getApplication(), () -> now, new StoreConfig(600_000));
        db = store.getDatabase();
        now = 1_000_000;
    }

    private void event(long contextId, String transport, long timeMs) {
        db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (?, ?, ?)", new Object[]{contextId, transport, timeMs});
    }

    private long number(String sql) {
        return DatabaseUtils.longForQuery(db, sql, null);
    }

    @Test
    public void purgeDropsEventsOlderThanMaxAgeAndReportReadsTheCounts() {
        event(1, "scores", 100_000);
        event(1, "scores", 399_999);
        event(1, "scores", 400_000);
        event(2, "news", 200_000);
        // 100_000, 399_999 and 200_000 fall before 400_000 and go; 400_000 itself equals the
        // cut-off and stays.
        assertEquals(3, new MultiCallback(store, 24).execute());
        // longForQuery reads only the first row, so this check relies on exactly one row being
        // left.
        assertEquals(400_000, number("SELECT timestamp_ms FROM events"));
        // A second purge adds to the counts already recorded.
        event(1, "scores", 300_000);
        // 300_000 is again too old, so scores reaches 2 + 1 = 3 in the report below.
        assertEquals(1, new MultiCallback(store, 24).execute());

        MetricsReport report = (MetricsReport) new MultiCallback(store, 23).execute();
        assertEquals(3, report.droppedCount("scores", DropReason.MESSAGE_TOO_OLD));
        assertEquals(1, report.droppedCount("news", DropReason.MESSAGE_TOO_OLD));
    }

    @Test
    public void clearingEmptiesDropsAndStampsTheTime() {
        store.recordDroppedEvents(4, DropReason.MESSAGE_TOO_OLD, "scores");
        new MultiCallback(new MetricsUploader(store), 22).execute();
        assertEquals(0, number("SELECT COUNT(*) FROM log_event_dropped"));
        assertEquals(1_000_000, number("SELECT last_metrics_upload_ms FROM global_log_event_state"));
    }

    @Test
    public void failedStampKeepsTheDrops() {
        store.recordDroppedEvents(4, DropReason.MESSAGE_TOO_OLD, "scores");
        // Without this table the stamp fails, and the assertion below shows that the failure
        // leaves the recorded drops in place.
        db.execSQL("DROP TABLE global_log_event_state");
        assertThrows(SQLiteException.class, () -> new MultiCallback(new MetricsUploader(store), 22).execute());
        assertEquals(4, number("SELECT events_dropped_count FROM log_event_dropped"));
    }

    @Test
    public void eachContextWithEventsIsScheduledOnce() {
        String sql = "INSERT INTO transport_contexts (_id, backend_name, priority, extras) VALUES (?, ?, ?, ?)";
        // Extras are stored as Base64 text (flag 0 is Base64.DEFAULT); priority 2 comes back as
        // Priority.HIGHEST.
        db.execSQL(sql, new Object[]{1, "cct", 2, Base64.encodeToString(new byte[]{7, 8}, 0)});
        db.execSQL(sql, new Object[]{2, "fcm", 0, null});
        // Context 3 has no events, so it must not be scheduled; context 1 has two events and is
        // scheduled once.
        db.execSQL(sql, new Object[]{3, "idle", 1, null});
        event(1, "scores", 1);
        event(1, "scores", 2);
        event(2, "news", 3);
        Holder holder = new Holder();
        Container scheduler = new Container();
        // Callback 0 reads the store from Holder's second slot and the scheduler from its third.
        holder.second = store;
        holder.third = scheduler;
        new MultiCallback(holder, 0).execute();

        assertEquals(2, scheduler.scheduled.size());
        Map<String, DeliveryContext> byName = new HashMap<>();
        for (Object context : scheduler.scheduled) {
            byName.put(((DeliveryContext) context).backendName, (DeliveryContext) context);
        }
        assertEquals(Priority.HIGHEST, byName.get("cct").priority);
        assertArrayEquals(new byte[]{7, 8}, byName.get("cct").extras);
        assertNull(byName.get("fcm").extras);
    }
}
