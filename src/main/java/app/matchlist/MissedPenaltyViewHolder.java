/*
 * Keeps the label and detail text views of a home missed-penalty row; both stay null until the
 * binder assigns them.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Home missed penalty row (event view type 8). */
public final class MissedPenaltyViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView;

    public MissedPenaltyViewHolder(View itemView) {
        super(itemView);
    }
}
