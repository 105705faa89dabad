/*
 * Bundles many unrelated callback interfaces into one class, so that a single object built from a
 * target and an integer type can be handed wherever any of them is expected. Each method casts
 * target to the class it needs; execute, accept, handle and then(Task) also switch on type, and
 * the rest ignore it. The work covers SQLite upkeep of a logged-event store, a gzip JSON POST to a
 * log backend, and passing input-method content to a view. It also covers window insets fan-out,
 * notification and dialog navigation, and filling a match detail screen from a JSON response.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;

import ads.AdCallback;
import backend.BackendResponse;
import backend.HttpBackend;
import campaigns.CampaignsResponse;
import com.android.volley.Response;
import com.applovin.impl.tl;
import com.awesomedevcoders.matchline.FinishedMatchDetail.FinishedMatchDetail;
import com.awesomedevcoders.matchline.Highlight.Highlight;
import com.awesomedevcoders.matchline.MainActivity;
import com.awesomedevcoders.matchline.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;
import common.Holder;
import contentapi.ContentBuilderApi31;
import contentinfo.ContentInfoImpl;
import dialogs.HighlightDialog;
import emitters.EmitterImpl;
import functions.ValueConsumer;
import functions.ValuePredicate;
import graphics.EdgeInsets;
import input.CommitContentHandler;
import inputcontent.InputContent;
import insets.InsetsDispatcher;
import insets.InsetsReceiver;
import messaging.CampaignContent;
import metrics.DropReason;
import metrics.MetricsReport;
import payload.BatchedLogRequest;
import payload.LogResponse;
import priority.PriorityCodec;
import rx.EventEmitter;
import rx.EventSource;
import shared.Container;
import store.SqlEventStore;
import sync.GuardedWork;
import transport.DeliveryContext;
import transport.EventSender;
import upload.MetricsUploader;
import viewcompat.ContentBuilder;
import viewcompat.ContentBuilderCompat;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsInfo;
import widget.InputView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public final class MultiCallback implements
        EventSource,
        ProgramaticContextualTriggers.Listener,
        MetricsLoggerClient.EngagementMetricsLoggerInterface,
        InsetsListener,
        CommitContentHandler,
        Deferred.DeferredHandler,
        Continuation,
        ValueConsumer,
        ValuePredicate,
        SuccessContinuation,
        OneSignal.OSNotificationOpenedHandler,
        AdCallback,
        GuardedWork,
        Response.Listener,
        ConsentInformation.OnConsentInfoUpdateFailureListener
{

    // Selects which of the callbacks this instance performs.
    public final int type;
    /**
     * Receiver of the delegated call; each method casts it to a different class, so the object
     * given must match the callback this instance is used as, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Types 22, 23 and 24 pick a fixed store task; any other type runs the rescheduling branch
        // with a Holder as target.
        switch (this.type) {
            case 22: {
                MetricsUploader uploader = (MetricsUploader) this.target;
                SqlEventStore eventStore = (SqlEventStore) uploader.metricsStore;
                SQLiteDatabase db = eventStore.getDatabase();
                // Both statements share one transaction, so the dropped counts are cleared only if
                // the upload time is also stamped, and the reverse.
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    long nowMs = eventStore.clock.getTime();
                    // The current clock value is written as the time of the last metrics upload.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + nowMs).execute();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return null;
            }
            case 23: {
                SqlEventStore eventStore = (SqlEventStore) this.target;
                // A fresh holder and map are handed, with the store, to the row callback given to
                // readCursor; whatever that call yields is returned as the MetricsReport.
                Holder holder = new Holder();
                holder.first = null;
                holder.second = new ArrayList();
                holder.third = null;
                holder.fourth = "";
                HashMap map = new HashMap();
                SQLiteDatabase db = eventStore.getDatabase();
                db.beginTransaction();
                try {
                    MetricsReport report = (MetricsReport) SqlEventStore.readCursor(
                            db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new com.google.firebase.crashlytics.internal.concurrency.a_2(eventStore, map, holder, 7));
                    // The read is committed before returning, and the finally block ends the
                    // transaction whether or not reading throws.
                    db.setTransactionSuccessful();
                    return report;
                } finally {
                    db.endTransaction();
                }
            }
            case 24: {
                SqlEventStore eventStore = (SqlEventStore) this.target;
                // Example: a clock at 1,000,000 ms and maxAgeMs of 600,000 give a cutoff of
                // 400,000, so an event stamped 399,999 is dropped and one stamped 400,000 is kept.
                long cutoffMs = eventStore.clock.getTime() - eventStore.config.maxAgeMs;
                SQLiteDatabase db = eventStore.getDatabase();
                db.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoffMs)};
                    // Counts are grouped per transport, so each transport's drops are recorded
                    // under its own name.
                    Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        // Every event older than the cutoff is counted as dropped before it is deleted.
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    // The same argument array is reused, so the delete removes exactly the rows
                    // the count query matched, inside the same transaction; the number of deleted
                    // rows is returned.
                    int deleted = db.delete("events", "timestamp_ms < ?", args);
                    db.setTransactionSuccessful();
                    return Integer.valueOf(deleted);
                } finally {
                    db.endTransaction();
                }
            }
            default: {
                Holder holder = (Holder) this.target;
                // In this branch the holder carries the store in second and the scheduler in
                // third.
                SqlEventStore eventStore = (SqlEventStore) holder.second;
                SQLiteDatabase db = eventStore.getDatabase();
                db.beginTransaction();
                ArrayList contexts;
                try {
                    // The join with events keeps only contexts that still have at least one stored
                    // event, and distinct lists each such context once.
                    Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        contexts = new ArrayList();
                        while (cursor.moveToNext()) {
                            Container builder = DeliveryContext.builder();
                            builder.setName(cursor.getString(1));
                            // Priority is stored as an integer and decoded back through
                            // PriorityCodec.
                            builder.option = PriorityCodec.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are kept as Base64 text in the table; a null column stays
                            // null rather than becoming an empty array.
                            builder.payload = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                            contexts.add(builder.build());
                        }
                    } finally {
                        cursor.close();
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Scheduling happens after the transaction has ended, walking the list collected
                // inside it; each context is scheduled with 1 and false.
                int size = contexts.size();
                for (int i = 0; i < size; i++) {
                    DeliveryContext context = (DeliveryContext) contexts.get(i);
                    ((Container) holder.third).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Type 14 expects a FirebaseInAppMessaging target and a triggered message. Type 15 expects
        // an AnalyticsEventsManager and the default a TestDeviceHelper, both given a campaigns
        // response.
        switch (this.type) {
            case 14:
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) this.target, (TriggeredInAppMessage) obj);
                return;
            case 15:
                ((AnalyticsEventsManager) this.target).updateContextualTriggers((CampaignsResponse) obj);
                return;
            default:
                ((TestDeviceHelper) this.target).processCampaignFetch((CampaignsResponse) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.M((com.applovin.impl.sdk.ad.e_2) this.target, (tl) obj);
    }

    /**
     * Posts one gzip-compressed JSON batch and maps the outcome to a BackendResponse holding the
     * status code, an optional redirect URL and a wait time in milliseconds.
     */
    public final BackendResponse sendRequest(Container request) throws IOException {
        HttpBackend backend = (HttpBackend) this.target;

        URL url = (URL) request.location;
        String tag = com.bumptech.glide.f_2.u("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }

        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; a 301, 302 or 307 is handed back to the caller with its
        // Location instead.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");

        String apiKey = (String) request.option;
        // The API key header is sent only when the request supplies one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Leaving the try-with-resources closes the gzip stream, which finishes the compressed
        // body before the response is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            backend.encoder.encode((BatchedLogRequest) request.payload, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (ConnectException | UnknownHostException e) {
            com.bumptech.glide.f_2.q("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            com.bumptech.glide.f_2.q("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }

        // Failures from here on, such as reading the status, are not caught and reach the caller
        // as IOException.
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = com.bumptech.glide.f_2.u("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }

        com.bumptech.glide.f_2.p("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        com.bumptech.glide.f_2.p("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));

        // Example: a 404 returns code 404 with no URL and zero wait, a 200 reads the body, and a
        // 302 skips to the Location branch.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new BackendResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                return new BackendResponse(responseCode, null, waitMillis);
            }
        }

        // The Location header is parsed into the URL returned as the redirect target.
        String location = httpURLConnection.getHeaderField("Location");
        return new BackendResponse(responseCode, new URL(location), 0L);
    }

    public final boolean commitContent(InputContent inputContent, int flags, Bundle bundle) {
        InputView view = (InputView) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // INPUT_CONTENT_GRANT_READ_URI_PERMISSION asks for a permission request before use, and
        // that request is only made on API 25 and up.
        if (sdk >= 25 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((ContentInfoImpl) inputContent.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // When the read permission cannot be obtained, the content is rejected instead of
                // inserted.
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoImpl) inputContent.impl).unwrap();
            // The caller's bundle is copied rather than changed, and the copy carries the platform
            // content info under the androidx key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }

        ContentInfoImpl contentInfo = (ContentInfoImpl) inputContent.impl;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder builder;
        // API 31 and up use the platform-backed builder; older releases fill the compat builder's
        // fields directly with the same clip and source.
        if (sdk >= 31) {
            builder = new ContentBuilderApi31(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            ContentBuilderCompat compatBuilder = new ContentBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);

        // Success is reported only when receiveContent hands nothing back.
        return ViewSupport.receiveContent(view, builder.build()) == null;
    }

    @Override
    public final void handle(Provider provider) {
        // Types 8 and 9 select the two crash-reporting proxies; any other type treats the target
        // as a ProxyAnalyticsConnector.
        switch (this.type) {
            case 8:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            case 9:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
            default:
                ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) this.target, provider);
                return;
        }
    }

    @Override
    public final WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo windowInsets) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        ArrayList receivers = dispatcher.receivers;
        InsetsImpl impl = windowInsets.impl;
        // The insets for the type masks 519 and 64 are combined, once for current insets and once
        // ignoring visibility.
        EdgeInsets insets = EdgeInsets.combine(impl.getInsets(519), impl.getInsets(64));
        EdgeInsets insetsIgnoringVisibility = EdgeInsets.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        // Receivers are updated only when either combined value differs from what the dispatcher
        // last stored, so repeated identical insets cause no dispatch.
        if (!insets.equals(dispatcher.insets) || !insetsIgnoringVisibility.equals(dispatcher.insetsIgnoringVisibility)) {
            dispatcher.insets = insets;
            dispatcher.insetsIgnoringVisibility = insetsIgnoringVisibility;
            // Receivers are walked from the last registered to the first, and each gets both
            // values before its dispatch runs.
            for (int index = receivers.size() - 1; index >= 0; index--) {
                InsetsReceiver receiver = (InsetsReceiver) receivers.get(index);
                receiver.insets = insets;
                receiver.insetsIgnoringVisibility = insetsIgnoringVisibility;
                receiver.dispatch();
            }
        }
        // The incoming insets are returned unchanged rather than consumed.
        return windowInsets;
    }

    @Override
    public final void logEvent(byte[] bytes) {
        TransportClientModule.a((EventSender) this.target, bytes);
    }

    @Override
    public final void notificationOpened(OSNotificationOpenedResult result) {
        String matchId;
        MainActivity mainActivity = (MainActivity) this.target;
        JSONObject additionalData = result.getNotification().getAdditionalData();
        // MainActivity is reopened from the application context, carrying the notification's match
        // id when it has one.
        Intent intent = new Intent(mainActivity.getApplicationContext(), MainActivity.class);
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // optString with a null fallback means a missing match_id leaves the extra unset.
        if (additionalData != null && (matchId = additionalData.optString("match_id", null)) != null) {
            intent.putExtra("match_id", matchId);
        }
        mainActivity.getApplicationContext().startActivity(intent);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // A consent update failure is only logged with its code and message.
        Log.w("GDPR_DEBUG_CHECK", formError.getErrorCode() + ": " + formError.getMessage());
    }

    @Override
    public final void onDismiss() {
        // Dismissing the dialog opens the Highlight screen from the dialog's own context.
        Context context = ((HighlightDialog) this.target).context;
        context.startActivity(new Intent(context, Highlight.class));
    }

    @Override
    public final void onEventTrigger(String trigger) {
        ProgrammaticContextualTriggerFlowableModule.a((EventEmitter) this.target, trigger);
    }

    @Override
    public final void onResponse(Object obj) {
        FinishedMatchDetail finishedMatchDetail = (FinishedMatchDetail) this.target;
        JSONObject response = (JSONObject) obj;

        try {
            // A response without success set to true leaves the screen untouched. A missing or
            // mistyped field throws JSONException, which is only printed, so views filled before
            // it stay filled.
            if (response.getBoolean("success")) {
                JSONObject match = response.getJSONObject("match");
                String date = match.getString("date");
                // If parsing fails, the raw server string is shown as it came.
                try {
                    // The server sends GMT times; show them in the device's zone.
                    date = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).atZone(ZoneId.of("GMT")).withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy, hh:mm a"));
                } catch (Exception parseError) {
                    parseError.printStackTrace();
                }
                String homeTeam = match.getString("home_team");
                String awayTeam = match.getString("away_team");
                String homeLogo = match.getString("home_logo");
                String awayLogo = match.getString("away_logo");
                String status = match.getString("status");
                int goalsHome = match.getInt("goals_home");
                int goalsAway = match.getInt("goals_away");
                String venue = match.getString("venue");
                finishedMatchDetail.homeTeamView.setText(homeTeam);
                finishedMatchDetail.awayTeamView.setText(awayTeam);
                finishedMatchDetail.statusView.setText(status);
                // Example: goals_home 2 and goals_away 1 show as 2 - 1.
                finishedMatchDetail.scoreView.setText(goalsHome + " - " + goalsAway);
                finishedMatchDetail.venueView.setText(venue);
                finishedMatchDetail.dateView.setText(date);
                // Both logos show the account drawable while loading and on error.
                Picasso.get().load(homeLogo).placeholder(R.drawable.account).error(R.drawable.account).into(finishedMatchDetail.homeLogoView);
                Picasso.get().load(awayLogo).placeholder(R.drawable.account).error(R.drawable.account).into(finishedMatchDetail.awayLogoView);
                // The fallback string null makes a missing key look the same as a JSON null value.
                String penaltyHome = match.optString("penalty_home", "null");
                String penaltyAway = match.optString("penalty_away", "null");
                // Penalty scores appear only when both are present; for example, 4 and 3 show as P
                // 4 - 3. Returning here keeps the view visible, and otherwise it is hidden.
                if (!penaltyHome.equals("null") && !penaltyAway.equals("null")) {
                    finishedMatchDetail.penaltyView.setVisibility(View.VISIBLE);
                    finishedMatchDetail.penaltyView.setText("P " + penaltyHome + " - " + penaltyAway);
                    return;
                }
                finishedMatchDetail.penaltyView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onUserEarnedReward() {
    }

    @Override
    public final void subscribe(EventEmitter emitter) {
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, (EmitterImpl) emitter);
    }

    @Override
    public final boolean test(Object obj) {
        return InAppMessageStreamManager.j((String) this.target, (CampaignContent) obj);
    }

    @Override
    public final Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override
    public final Object then(Task task) {
        // Types 10, 11 and 12 expect a SessionReportingCoordinator, a CountDownLatch and a
        // Runnable as target; any other type expects a SuccessContinuation.
        switch (this.type) {
            case 10:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 11:
                return Utils.a((CountDownLatch) this.target, task);
            case 12:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
        }
    }
}
