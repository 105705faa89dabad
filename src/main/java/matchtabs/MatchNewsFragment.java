/*
 * Shows a live statistics table for one match and keeps it up to date. onCreateView inflates the
 * page, builds the table rows in code and calls load(). Each reply goes, together with this
 * fragment, to tasks TaskRunnable 24, which uses the fragment's public views and handler to show
 * figures and to schedule refreshRunnable or a StatsRetryTask. Every request is tagged with the
 * fragment, so onDestroyView can cancel it along with all handler posts.
 */
package matchtabs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tasks.TaskRunnable;

import com.android.volley.toolbox.JsonObjectRequest;
import com.awesomedevcoders.matchline.R;

import core.HostActivity;

/**
 * Live statistics of the match: each reply goes to tasks 24, which shows the figures and asks
 * again in 30 s (refreshRunnable), shows the empty view, or retries in 1 s (StatsRetryTask). A
 * failed request shows the error view.
 */
public final class MatchNewsFragment extends Fragment {
    /**
     * The handler is bound to the main looper, so scheduled refreshes and retries run on the UI
     * thread, where views may be changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one field, so every refresh posts the same Runnable and reloads this fragment.
     */
    public final Runnable refreshRunnable = this::load;
    public View rootView, loadingView, contentView, emptyView, errorView;
    public TextView homePossessionText, awayPossessionText,
            homeShotsOnGoal, awayShotsOnGoal, homePassesAccurate, awayPassesAccurate,
            homeTotalShots, awayTotalShots, homeOffsides, awayOffsides, homeFouls, awayFouls,
            homeCorners, awayCorners, homeTotalShotsStat, awayTotalShotsStat,
            homeShotsOffGoal, awayShotsOffGoal, homeShotsOnGoalStat, awayShotsOnGoalStat,
            homeBlockedShots, awayBlockedShots, homeInsideBox, awayInsideBox,
            homeOutsideBox, awayOutsideBox, homeSaves, awaySaves,
            homeTotalPasses, awayTotalPasses, homePassPercent, awayPassPercent,
            homePassesAccurateStat, awayPassesAccurateStat, homeYellowCards, awayYellowCards,
            homeRedCards, awayRedCards;
    private LinearLayout table;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.page_live_stats, container, false);
        loadingView = rootView.findViewById(R.id.loading);
        contentView = rootView.findViewById(R.id.content);
        emptyView = rootView.findViewById(R.id.empty);
        errorView = rootView.findViewById(R.id.error);
        table = rootView.findViewById(R.id.stats_table);
        // Rows appear in the order they are created; each call returns the home and away cells,
        // which the fields keep for task 24 to fill.
        TextView[] r;
        r = row("Ball possession"); homePossessionText = r[0]; awayPossessionText = r[1];
        r = row("Shots on goal"); homeShotsOnGoal = r[0]; awayShotsOnGoal = r[1];
        r = row("Accurate passes"); homePassesAccurate = r[0]; awayPassesAccurate = r[1];
        r = row("Total shots"); homeTotalShots = r[0]; awayTotalShots = r[1];
        r = row("Offsides"); homeOffsides = r[0]; awayOffsides = r[1];
        r = row("Fouls"); homeFouls = r[0]; awayFouls = r[1];
        r = row("Corners"); homeCorners = r[0]; awayCorners = r[1];
        // Header rows such as "Shots" discard their cells and show only the middle label.
        row("Shots");
        r = row("Total"); homeTotalShotsStat = r[0]; awayTotalShotsStat = r[1];
        r = row("Off goal"); homeShotsOffGoal = r[0]; awayShotsOffGoal = r[1];
        r = row("On goal"); homeShotsOnGoalStat = r[0]; awayShotsOnGoalStat = r[1];
        r = row("Blocked"); homeBlockedShots = r[0]; awayBlockedShots = r[1];
        r = row("Inside the box"); homeInsideBox = r[0]; awayInsideBox = r[1];
        r = row("Outside the box"); homeOutsideBox = r[0]; awayOutsideBox = r[1];
        r = row("Saves"); homeSaves = r[0]; awaySaves = r[1];
        row("Passes");
        // This second "Total" row sits under "Passes"; only the field it is stored in tells it
        // apart from the shots total.
        r = row("Total"); homeTotalPasses = r[0]; awayTotalPasses = r[1];
        r = row("Accuracy"); homePassPercent = r[0]; awayPassPercent = r[1];
        r = row("Accurate"); homePassesAccurateStat = r[0]; awayPassesAccurateStat = r[1];
        row("Cards");
        r = row("Yellow"); homeYellowCards = r[0]; awayYellowCards = r[1];
        r = row("Red"); homeRedCards = r[0]; awayRedCards = r[1];
        load();
        return rootView;
    }

    /** Adds a row "home | label | away" to the table and returns its home and away cells. */
    private TextView[] row(String label) {
        // Three cells with width 0 and weight 1 split the row into equal thirds; for example, a
        // 360 px row gives 120, 120 and 120 px.
        LinearLayout row = new LinearLayout(getContext());
        TextView[] cells = new TextView[3];
        for (int i = 0; i < 3; i++) {
            cells[i] = new TextView(getContext());
            cells[i].setGravity(Gravity.CENTER);
            row.addView(cells[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        cells[1].setText(label);
        table.addView(row);
        // cells[1] holds the label and is not returned, so callers get only the cells for the
        // figures.
        return new TextView[] {cells[0], cells[2]};
    }

    /** Asks the server for the live statistics; the reply goes to tasks 24. */
    public final void load() {
        HostActivity host = (HostActivity) requireActivity();
        JsonObjectRequest request = new JsonObjectRequest(host.url("live_stats", requireArguments().getString("match_id")), null,
                reply -> new TaskRunnable(24, this, reply).run(),
                error -> {
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                });
        // The tag lets onDestroyView cancel only this page's requests and leave the other pages'
        // requests on the shared queue running.
        request.setTag(this);
        host.queue.add(request);
    }

    @Override
    public void onDestroyView() {
        // Ends the refresh loop and any pending retry or reply with the page.
        handler.removeCallbacksAndMessages(null);
        ((HostActivity) requireActivity()).queue.cancelAll(this);
        super.onDestroyView();
    }
}
