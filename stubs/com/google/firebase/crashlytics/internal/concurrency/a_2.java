package com.google.firebase.crashlytics.internal.concurrency;

import android.database.Cursor;

import common.Holder;
import metrics.DropReason;
import metrics.LogSourceMetrics;
import metrics.MetricsReport;
import store.SqlEventStore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for a Crashlytics lambda class (shrunk name a_2) that the event store uses as a cursor
 * function. Kind 7, the one the code builds, reads dropped-event rows (log_source, reason, count)
 * into a MetricsReport: counts grouped by source in the map, one LogSourceMetrics each in
 * holder.second, window start (last upload stamp) in holder.first, window end (store clock) in
 * holder.third, namespace in holder.fourth.
 */
public final class a_2 implements Function {
    public final Object store, map, holder;
    public final int kind;

    public a_2(Object store, Object map, Object holder, int kind) {
        this.store = store;
        this.map = map;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        SqlEventStore eventStore = (SqlEventStore) store;
        Map bySource = (Map) map;
        Holder report = (Holder) holder;
        while (cursor.moveToNext()) {
            Map counts = (Map) bySource.get(cursor.getString(0));
            if (counts == null) {
                counts = new LinkedHashMap();
                bySource.put(cursor.getString(0), counts);
            }
            counts.put(DropReason.values()[cursor.getInt(1)], cursor.getLong(2));
        }
        for (Object entry : bySource.entrySet()) {
            Map.Entry source = (Map.Entry) entry;
            ((List) report.second).add(new LogSourceMetrics((String) source.getKey(), (Map) source.getValue()));
        }
        Cursor state = eventStore.getDatabase().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", new String[0]);
        report.first = SqlEventStore.readCursor(state, c -> {
            ((Cursor) c).moveToFirst();
            return ((Cursor) c).getLong(0);
        });
        report.third = eventStore.clock.getTime();
        return new MetricsReport((Long) report.first, (Long) report.third, (List) report.second, (String) report.fourth);
    }
}
