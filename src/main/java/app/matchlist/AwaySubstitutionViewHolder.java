/*
 * Keeps the label, incoming-player and outgoing-player text views of an away substitution row; the
 * constructor sets none of them.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Away substitution row (event view type 3). */
public final class AwaySubstitutionViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, playerInView, playerOutView;

    public AwaySubstitutionViewHolder(View itemView) {
        super(itemView);
    }
}
