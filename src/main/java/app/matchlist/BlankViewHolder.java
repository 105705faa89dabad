/*
 * Wraps a row view without keeping any child views, so binding writes nothing into it.
 */
package app.matchlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Empty row for an event of unknown type. */
public final class BlankViewHolder extends RecyclerView.ViewHolder {
    public BlankViewHolder(View itemView) {
        super(itemView);
    }
}
