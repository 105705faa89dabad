/*
 * Holds the views of one cup group item; the fields start null and are set by whoever binds the
 * row.
 */
package groups;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Cup group row (adapter kind 4): a title over one row per team. */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public LinearLayout teamsLayout;

    public GroupViewHolder(View itemView) {
        super(itemView);
    }
}
