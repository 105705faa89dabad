/*
 * Group table page for a cup. On creating its view it finds its loading, empty, error and content
 * views and sends a request for the groups of the match given by the "match_id" argument. The
 * reply goes to TaskRunnable 26 and an error to TaskRunnable 27, each handed this fragment.
 * parseMatches turns the reply into Group objects with their GroupTeam rows in cupMatches.
 */
package competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.TaskRunnable;

import com.android.volley.toolbox.JsonArrayRequest;
import com.awesomedevcoders.matchline.R;

import core.HostActivity;

import groups.Group;
import groups.GroupTeam;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The groups of the match's cup (adapter kind 4): a reply goes to tasks 26, a network error to tasks 27. */
public final class CupMatchFragment extends Fragment {
    /**
     * Replaced in full by each parseMatches call.
     */
    public final ArrayList cupMatches = new ArrayList();
    public View loadingView, emptyView, errorView, contentContainer;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_states, container, false);
        loadingView = root.findViewById(R.id.loading);
        emptyView = root.findViewById(R.id.empty);
        errorView = root.findViewById(R.id.error);
        contentContainer = root.findViewById(R.id.content);
        recyclerView = root.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The hosting activity must be a HostActivity, which supplies the shared queue and the URL
        // builder.
        HostActivity host = (HostActivity) requireActivity();
        // requireArguments() throws if the fragment was made without arguments.
        host.queue.add(new JsonArrayRequest(host.url("cup_groups", requireArguments().getString("match_id")),
                reply -> new TaskRunnable(26, this, reply).run(),
                error -> new TaskRunnable(27, this, error).run()));
        return root;
    }

    /**
     * Fills cupMatches with the reply's groups ({"name", "teams": [{"rank", "team_name", ...}]}).
     * An entry that is not an object, or a group without a "teams" array, throws.
     */
    public final void parseMatches(JSONArray reply) throws JSONException {
        // Cleared first, so a parse that fails part-way leaves only the groups read before the
        // error.
        cupMatches.clear();
        for (int i = 0; i < reply.length(); i++) {
            JSONObject entry = reply.getJSONObject(i);
            // getJSONArray throws when "teams" is missing or not an array, which stops the whole
            // parse.
            JSONArray teams = entry.getJSONArray("teams");
            Group group = new Group();
            // A missing name gives an empty string, not null.
            group.name = entry.optString("name");
            group.teams = new ArrayList();
            for (int j = 0; j < teams.length(); j++) {
                JSONObject t = teams.getJSONObject(j);
                GroupTeam team = new GroupTeam();
                // Missing numbers give 0; for example, a team with only "team_name" has rank,
                // played, goals and points all 0.
                team.rank = t.optInt("rank");
                // Missing texts give null.
                team.teamName = t.optString("team_name", null);
                team.logoUrl = t.optString("logo_url", null);
                team.played = t.optInt("played");
                team.goalsFor = t.optInt("goals_for");
                team.goalsAgainst = t.optInt("goals_against");
                // The goal difference is read as text, so a value such as "+3" is kept as given.
                team.goalDifference = t.optString("goal_difference", null);
                team.points = t.optInt("points");
                group.teams.add(team);
            }
            // Groups keep the reply's order.
            cupMatches.add(group);
        }
    }
}
