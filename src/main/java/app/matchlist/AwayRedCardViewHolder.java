/*
 * Keeps the label and detail text views of an away red-card row; the constructor leaves both null.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Away red card row (event view type 7). */
public final class AwayRedCardViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView;

    public AwayRedCardViewHolder(View itemView) {
        super(itemView);
    }
}
