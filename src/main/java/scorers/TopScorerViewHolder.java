/*
 * Holder for a match row. The constructor binds no views, so all seven view fields stay null until
 * they are assigned.
 */
package scorers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** League match row (adapter kind 2). */
public final class TopScorerViewHolder extends RecyclerView.ViewHolder {
    public TextView homeTeamView, awayTeamView, homeGoalsView, awayGoalsView, statusView;
    public ImageView homeLogoView, awayLogoView;

    public TopScorerViewHolder(View itemView) {
        super(itemView);
    }
}
