/*
 * Home screen. It wires the news, highlights and settings buttons and registers MultiCallback kind
 * 0 for opened notifications and for the consent update. Its three lists load through load(),
 * which gives each an adapter of kind 5, 6 or 7 and parses the reply with parse(). Any failure
 * goes through onLoadFailed, which uses loadFailed to show the notice only once. An intent
 * carrying "match_id" opens LiveMatchDetailActivity on top.
 */
package com.awesomedevcoders.matchline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.matchlist.MatchListAdapter;
import app.ui.listeners.MultiCallback;
import app.ui.sheet.TaskRunnable;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.awesomedevcoders.matchline.Advenced.Setting;
import com.awesomedevcoders.matchline.LiveMatchDetail.LiveMatchDetailActivity;
import com.awesomedevcoders.matchline.News.News;
import com.google.android.ump.ConsentInformation;
import com.onesignal.OneSignal;

import delegates.DelegateRunnable;

import dialogs.HighlightDialog;

import fixtures.Fixture;
import fixtures.Result;
import fixtures.Transfer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/** Home screen: today's fixtures, results and upcoming matches from the data server. */
public final class MainActivity extends Activity {
    /** Set on the first failed list load, so that the notice is shown once. */
    public boolean loadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.news_button).setOnClickListener(v -> startActivity(new Intent(this, News.class)));
        findViewById(R.id.highlights_button).setOnClickListener(v -> new HighlightDialog(this).show());
        findViewById(R.id.settings_button).setOnClickListener(v -> startActivity(new Intent(this, Setting.class)));
        OneSignal.setNotificationOpenedHandler(new MultiCallback(this, 0));
        new ConsentInformation().requestConsentInfoUpdate(this, new MultiCallback(this, 0));

        // One queue serves all three lists, so their requests share its network threads.
        RequestQueue queue = Volley.newRequestQueue(this);
        // Each line pairs a list view, its endpoint, an adapter kind and a model class; the kind
        // must match how that adapter draws the model.
        load(queue, R.id.fixtures_list, "fixtures", 5, Fixture.class);
        load(queue, R.id.results_list, "results", 6, Result.class);
        load(queue, R.id.upcoming_list, "upcoming", 7, Transfer.class);

        // Started from an opened notification: show that match.
        String matchId = getIntent().getStringExtra("match_id");
        // A missing extra means a normal launch, and only the lists load.
        if (matchId != null) {
            startActivity(new Intent(this, LiveMatchDetailActivity.class).putExtra("match_id", matchId));
        }
    }

    /**
     * Sets up one list with an empty adapter at once, so rows appear only when the reply has been
     * parsed.
     */
    private void load(RequestQueue queue, int listId, String endpoint, int kind, Class model) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(this));
        MatchListAdapter adapter = new MatchListAdapter(kind);
        adapter.context = this;
        adapter.items = new ArrayList();
        list.setAdapter(adapter);
        // Both callbacks run on the main thread, so the adapter and loadFailed are only touched
        // there.
        queue.add(new JsonArrayRequest(getString(R.string.base_url) + endpoint, response -> {
            try {
                // A parse error thrown here leaves the items as they were and reports a load
                // failure.
                adapter.items.addAll(parse(response, model));
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                onLoadFailed();
            }
        }, error -> onLoadFailed()));
    }

    private void onLoadFailed() {
        // Later failures are ignored once the flag is set, so three failing lists show one notice.
        if (!loadFailed) {
            loadFailed = true;
            // Queued on the main looper, so the notice runs after the current callback returns.
            new Handler(getMainLooper()).post(new TaskRunnable(new DelegateRunnable(this, 18), 18));
        }
    }

    /** One model per object; each public String field reads the snake_case key (homeLogoUrl: home_logo_url). */
    public static ArrayList parse(JSONArray array, Class model) throws Exception {
        ArrayList items = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            // The model needs a public no-arg constructor; otherwise this throws and the whole
            // parse fails.
            Object item = model.getConstructor().newInstance();
            for (Field field : model.getFields()) {
                // Each capital letter gets an underscore before it, then everything is lowercased:
                // homeLogoUrl becomes home_logo_url, and a run of capitals such as URL becomes
                // _u_r_l.
                String key = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
                // A missing key gives null; every public field is set from a string, so the
                // model's public fields must be Strings.
                field.set(item, object.optString(key, null));
            }
            items.add(item);
        }
        return items;
    }
}
