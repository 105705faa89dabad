/*
 * Keeps the label and detail text views of a home disallowed-goal row; both stay null until the
 * binder assigns them.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Home disallowed goal row (event view type 10). */
public final class DisallowedGoalViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView;

    public DisallowedGoalViewHolder(View itemView) {
        super(itemView);
    }
}
