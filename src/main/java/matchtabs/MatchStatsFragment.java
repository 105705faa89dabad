/*
 * Loads one match's player statistics into a RecyclerView. onCreateView sets up the list and
 * queues a JSON array request on the host's queue. A reply goes with this fragment to tasks
 * TaskRunnable 22, which can reach its public items list and views. A failure posts ui.sheet
 * TaskRunnable 26 one second later.
 */
package matchtabs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import java.util.ArrayList;

/**
 * Player statistics of the match (adapter kind 1): a reply goes to tasks 22; a failed request, like
 * a bad reply there, shows the empty view through sheet 26 after 1 s.
 */
public final class MatchStatsFragment extends Fragment {
    /**
     * A public list kept for each page; the reply task receives the whole fragment and can reach
     * it.
     */
    public final ArrayList items = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View progressView, emptyView, headerView;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_player_stats, container, false);
        progressView = root.findViewById(R.id.loading);
        emptyView = root.findViewById(R.id.empty);
        headerView = root.findViewById(R.id.header);
        recyclerView = root.findViewById(R.id.list);
        // The layout manager is set before any reply arrives, so an adapter attached later can lay
        // out at once.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HostActivity host = (HostActivity) requireActivity();
        host.queue.add(new JsonArrayRequest(host.url("player_stats", requireArguments().getString("match_id")),
                reply -> new TaskRunnable(22, this, reply).run(),
                error -> handler.postDelayed(new app.ui.sheet.TaskRunnable(this, 26), 1000)));
        return root;
    }

    @Override
    public void onDestroyView() {
        // Removes a pending delayed task 26, so it cannot touch views after they are destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
