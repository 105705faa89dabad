/*
 * Keeps the label and detail text views of one event row; the constructor leaves both null for the
 * binder to fill.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Away yellow card row (event view type 5). */
public final class PenaltyViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView;

    public PenaltyViewHolder(View itemView) {
        super(itemView);
    }
}
