/*
 * Keeps the label, detail and assist text views of an away goal row; none is set by the
 * constructor.
 */
package app.matchlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Away goal row (event view type 1). */
public final class AwayEventViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView, detailView, assistView;

    public AwayEventViewHolder(View itemView) {
        super(itemView);
    }
}
