/*
 * Keeps the label, incoming-player and outgoing-player text views of a home substitution row; none
 * of them is set here.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Home substitution row (event view type 2). */
public final class SubstitutionViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, playerInView, playerOutView;

    public SubstitutionViewHolder(View itemView) {
        super(itemView);
    }
}
