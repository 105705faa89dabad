/*
 * Loads the match's "standings" array through the host's request queue and builds StandingRows
 * with StandingsFragment.toRow, in the order the server sends them. The reply path and the error
 * path both end by posting TaskRunnable 27 on tableView. That runnable relies on showNotice and
 * the two loaded flags that are set here.
 */
package matchtabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.matchlist.MatchListAdapter;
import app.ui.sheet.TaskRunnable;

import com.android.volley.toolbox.JsonArrayRequest;
import com.awesomedevcoders.matchline.R;

import core.HostActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import overview.StandingsFragment;

/**
 * The league table of the match (adapter kind 3). After the reply, sheet 27 shows the notice (the
 * table could not be fetched), the empty view (no rows, or a row that is not an object) or the
 * table.
 */
public final class MatchTableFragment extends Fragment {
    public View loadingView, noticeView, emptyView;
    public RecyclerView tableView;
    /**
     * showNotice is set only by the request error; standingsLoaded is set only when every entry
     * parsed; teamsLoaded is set when at least one row was built.
     */
    public boolean showNotice, teamsLoaded, standingsLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_states, container, false);
        loadingView = root.findViewById(R.id.loading);
        noticeView = root.findViewById(R.id.error);
        emptyView = root.findViewById(R.id.empty);
        tableView = root.findViewById(R.id.list);
        tableView.setLayoutManager(new LinearLayoutManager(getContext()));
        HostActivity host = (HostActivity) requireActivity();
        // requireArguments throws when the fragment has no arguments, so match_id must be supplied
        // when the fragment is created.
        host.queue.add(new JsonArrayRequest(host.url("standings", requireArguments().getString("match_id")),
                this::show, error -> {
                    showNotice = true;
                    tableView.post(new TaskRunnable(this, 27));
                }));
        return root;
    }

    private void show(JSONArray reply) {
        ArrayList rows = new ArrayList();
        try {
            for (int i = 0; i < reply.length(); i++) {
                rows.add(StandingsFragment.toRow(reply.getJSONObject(i)));
            }
            // A non-object entry jumps past this line and leaves standingsLoaded false, so the
            // rows built so far are never attached.
            standingsLoaded = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        teamsLoaded = !rows.isEmpty();
        // Example: an empty array gives standingsLoaded true but teamsLoaded false, so no adapter
        // is set.
        if (standingsLoaded && teamsLoaded) {
            MatchListAdapter adapter = new MatchListAdapter(3);
            adapter.context = getContext();
            adapter.items = rows;
            tableView.setAdapter(adapter);
        }
        tableView.post(new TaskRunnable(this, 27));
    }
}
