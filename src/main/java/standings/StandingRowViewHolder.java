/*
 * Holder for a league table row. The constructor binds none of its seven text views, logo view or
 * marker view, so all of them stay null until they are assigned.
 */
package standings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** League table row (adapter kind 3). */
public final class StandingRowViewHolder extends RecyclerView.ViewHolder {
    public TextView rankView, teamNameView, pointsView, playedView, goalsForView, goalsAgainstView,
            goalDifferenceView;
    public ImageView logoView;
    public View markerView;

    public StandingRowViewHolder(View itemView) {
        super(itemView);
    }
}
