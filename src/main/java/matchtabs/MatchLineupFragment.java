/*
 * Loads the match's substitutions page. onCreateView inflates the layout, queues one JSON array
 * request on the host's shared queue and returns at once. A reply hides the loading view and
 * passes the array and the list layout to tasks TaskRunnable 23. A failure replaces the loading
 * view with the error view.
 */
package matchtabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.tasks.TaskRunnable;

import com.android.volley.toolbox.JsonArrayRequest;
import com.awesomedevcoders.matchline.R;

import core.HostActivity;

/** The match's substitutions, one card each (tasks 23). */
public final class MatchLineupFragment extends Fragment {
    public View loadingView, emptyView, errorView;
    public LinearLayout listLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_substitutions, container, false);
        loadingView = root.findViewById(R.id.loading);
        emptyView = root.findViewById(R.id.empty);
        errorView = root.findViewById(R.id.error);
        listLayout = root.findViewById(R.id.list);
        // The host must be a HostActivity, because its queue and its url() are used here.
        HostActivity host = (HostActivity) requireActivity();
        host.queue.add(new JsonArrayRequest(host.url("substitutions", requireArguments().getString("match_id")),
                reply -> {
                    loadingView.setVisibility(View.GONE);
                    // An empty array shows the empty view but is still passed on to task 23.
                    if (reply.length() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    new TaskRunnable(23, reply, listLayout).run();
                },
                error -> {
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }));
        return root;
    }
}
