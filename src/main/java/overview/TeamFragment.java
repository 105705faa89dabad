/*
 * Team news page. It attaches an adapter of kind NEWS_KIND over newsItems before asking the
 * server, then requests the "team_news" JSON object for the match. A reply is passed, with this
 * fragment, to a TaskRunnable for TEAM_NEWS_ACTION, which runs at once inside the reply callback.
 * An error hides the loading view and shows the error view.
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
import app.tasks.TaskRunnable;

import com.android.volley.toolbox.JsonObjectRequest;
import com.awesomedevcoders.matchline.R;

import core.HostActivity;

import java.util.ArrayList;

/** News of the match's teams (MatchListAdapter's default kind): a reply goes to tasks' default case. */
public final class TeamFragment extends Fragment {
    // Any kind above 7 is the adapter's news list; tasks' default case takes any unlisted action.
    private static final int NEWS_KIND = 8, TEAM_NEWS_ACTION = 99;

    /**
     * The adapter's items is this same list object, so whatever newsItems holds is what the
     * adapter shows.
     */
    public final ArrayList newsItems = new ArrayList();
    public MatchListAdapter adapter;
    public RecyclerView newsRecyclerView;
    public View loadingView, emptyView, errorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_states, container, false);
        loadingView = root.findViewById(R.id.loading);
        emptyView = root.findViewById(R.id.empty);
        errorView = root.findViewById(R.id.error);
        newsRecyclerView = root.findViewById(R.id.list);
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is set before the request, so the list is already attached, and empty, while
        // loading.
        adapter = new MatchListAdapter(NEWS_KIND);
        adapter.context = getContext();
        adapter.items = newsItems;
        newsRecyclerView.setAdapter(adapter);
        HostActivity host = (HostActivity) requireActivity();
        // A null request body makes Volley send this as a GET.
        host.queue.add(new JsonObjectRequest(host.url("team_news", requireArguments().getString("match_id")), null,
                reply -> new TaskRunnable(TEAM_NEWS_ACTION, this, reply).run(),
                error -> {
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }));
        return root;
    }
}
