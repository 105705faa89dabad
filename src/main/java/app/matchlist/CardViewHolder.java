/*
 * Keeps the label and detail text views of a card row; the constructor leaves both null for the
 * binder to set.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Home yellow card row (event view type 4). */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
