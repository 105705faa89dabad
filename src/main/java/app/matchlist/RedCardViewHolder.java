/*
 * Keeps the label and detail text views of a home red-card row; the constructor leaves both null.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Home red card row (event view type 6). */
public final class RedCardViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView;

    public RedCardViewHolder(View itemView) {
        super(itemView);
    }
}
