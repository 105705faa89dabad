/*
 * Row holder for news and highlight items. The constructor binds no views, so titleView and
 * imageView stay null until they are assigned.
 */
package news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** News or highlight row (adapter default kind). */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
