/*
 * Keeps the label and detail text views of an away disallowed-goal row; both stay null until the
 * binder assigns them.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Away disallowed goal row (event view type 11). */
public final class AwayDisallowedGoalViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView;

    public AwayDisallowedGoalViewHolder(View itemView) {
        super(itemView);
    }
}
