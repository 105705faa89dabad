/*
 * Keeps the label and detail text views of an away missed-penalty row; both stay null until the
 * binder assigns them.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Away missed penalty row (event view type 9). */
public final class AwayMissedPenaltyViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView;

    public AwayMissedPenaltyViewHolder(View itemView) {
        super(itemView);
    }
}
