/*
 * Base class of the match pages that fetch one JSON array for the match and list it. A subclass
 * passes the endpoint and adapter kind to the constructor and turns each entry into a row model
 * through row(). onCreateView queues the request: its reply goes to show(), and its error reveals
 * errorView. In every outcome the loading view is hidden and one result view is shown.
 */
package overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.matchlist.MatchListAdapter;

import com.android.volley.toolbox.JsonArrayRequest;
import com.awesomedevcoders.matchline.R;

import core.HostActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A match page that loads one JSON array of its match from the server and lists it with
 * MatchListAdapter of one kind. An empty reply shows emptyView; a network error, a reply that is
 * not an array or an entry that is not an object shows errorView.
 */
public abstract class ListPage extends Fragment {
    /**
     * endpoint is the path segment passed to host.url together with the match_id argument; kind
     * selects the MatchListAdapter view type.
     */
    public final String endpoint;
    public final int kind;
    public View loadingView, emptyView, errorView;
    public RecyclerView listView;

    protected ListPage(String endpoint, int kind) {
        this.endpoint = endpoint;
        this.kind = kind;
    }

    /** The row model of this page's kind for one entry of the reply. */
    protected abstract Object row(JSONObject entry);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_states, container, false);
        loadingView = root.findViewById(R.id.loading);
        emptyView = root.findViewById(R.id.empty);
        errorView = root.findViewById(R.id.error);
        listView = root.findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        HostActivity host = (HostActivity) requireActivity();
        host.queue.add(new JsonArrayRequest(host.url(endpoint, requireArguments().getString("match_id")),
                this::show, error -> showOnly(errorView)));
        return root;
    }

    /** Shows the rows of a reply, or the empty or error view. */
    public final void show(JSONArray reply) {
        // Rows are collected into a fresh list first, so a reply that fails part way shows
        // errorView and never a partial table.
        ArrayList items = new ArrayList();
        try {
            for (int i = 0; i < reply.length(); i++) {
                items.add(row(reply.getJSONObject(i)));
            }
        } catch (JSONException e) {
            showOnly(errorView);
            return;
        }
        if (items.isEmpty()) {
            showOnly(emptyView);
            return;
        }
        MatchListAdapter adapter = new MatchListAdapter(kind);
        adapter.context = getContext();
        adapter.items = items;
        listView.setAdapter(adapter);
        showOnly(listView);
    }

    /**
     * Hides loadingView and shows the given view; the other result views keep the visibility they
     * have in the layout.
     */
    private void showOnly(View view) {
        loadingView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }
}
