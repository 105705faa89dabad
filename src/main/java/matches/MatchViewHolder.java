/*
 * Holds the text and image views of one player statistics row; the fields start null, because the
 * constructor only passes the item view up.
 */
package matches;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Player statistics row (adapter kind 1). */
public final class MatchViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView, subtitleView, playedView, winsView, drawsView, lossesView, ratingView;
    public ImageView imageView, flagView;

    public MatchViewHolder(View itemView) {
        super(itemView);
    }
}
