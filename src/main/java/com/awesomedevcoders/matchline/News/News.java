/*
 * News list: the adapter is bound to newsItems before the request starts, and a reply is handed to
 * TaskRunnable 25 together with this screen. A network error shows the failure view and hides the
 * loading view.
 */
package com.awesomedevcoders.matchline.News;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.matchlist.MatchListAdapter;
import app.tasks.TaskRunnable;

import articles.NewsItem;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.awesomedevcoders.matchline.R;

import java.util.ArrayList;

/** News list from the data server; tasks case 25 fills it (default adapter kind). */
public final class News extends Activity {
    /**
     * The same list the adapter reads, so anything added here and followed by a notify appears in
     * the list.
     */
    public final ArrayList<NewsItem> newsItems = new ArrayList<>();
    public MatchListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Which of these shows, apart from the failure path below, is up to the code that handles the
     * reply.
     */
    public View errorView, failureView, loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        recyclerView = findViewById(R.id.news_list);
        errorView = findViewById(R.id.error_view);
        failureView = findViewById(R.id.failure_view);
        loadingView = findViewById(R.id.loading_view);
        adapter = new MatchListAdapter(8);
        adapter.context = this;
        adapter.items = newsItems;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The reply is handled at once on Volley's main-thread delivery, not queued.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(getString(R.string.base_url) + "news", null,
                response -> new TaskRunnable(25, this, response).run(),
                error -> {
                    failureView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                }));
    }
}
