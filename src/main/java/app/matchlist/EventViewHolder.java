/*
 * Keeps the label, detail and assist text views of a home goal row; none is set by the
 * constructor.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Home goal row (event view type 0). */
public final class EventViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView, assistView;

    public EventViewHolder(View itemView) {
        super(itemView);
    }
}
