/*
 * Highlights list: shows an empty list at once and appends the items parsed from the server's
 * "highlights" array when the reply arrives.
 */
package com.awesomedevcoders.matchline.Highlight;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.matchlist.MatchListAdapter;

import articles.NewsItem;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.awesomedevcoders.matchline.MainActivity;
import com.awesomedevcoders.matchline.R;

import java.util.ArrayList;

/** Highlight videos from the data server (default adapter kind); a click opens the video's link. */
public final class Highlight extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlight);
        RecyclerView list = findViewById(R.id.highlight_list);
        // Kind 8 is the same adapter kind the News screen uses for its items.
        MatchListAdapter adapter = new MatchListAdapter(8);
        adapter.context = this;
        // The list must exist before the reply adds to it, and the adapter reads from this same
        // list.
        adapter.items = new ArrayList();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Volley delivers the reply on the main thread, so the adapter can be changed here
        // directly.
        Volley.newRequestQueue(this).add(new JsonArrayRequest(getString(R.string.base_url) + "highlights", response -> {
            try {
                adapter.items.addAll(MainActivity.parse(response, NewsItem.class));
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                // A reply that fails to parse leaves the list empty; only the stack trace is
                // logged.
                e.printStackTrace();
            }
        }, null));
    }
}
