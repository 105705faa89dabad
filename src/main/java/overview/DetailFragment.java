/*
 * Fills the match detail page from its arguments alone, with no request: the league and team names
 * are set as text, and Picasso loads the two logos.
 */
package overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.awesomedevcoders.matchline.R;
import com.squareup.picasso.Picasso;

/** The match as its arguments give it: league, teams and their logos. */
public final class DetailFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_detail, container, false);
        // A missing argument key gives null from getString, and setText shows null as empty text.
        Bundle args = requireArguments();
        ((TextView) root.findViewById(R.id.league_name)).setText(args.getString("League_name"));
        ((TextView) root.findViewById(R.id.home_team)).setText(args.getString("home_team"));
        ((TextView) root.findViewById(R.id.away_team)).setText(args.getString("away_team"));
        // The account drawable shows while each logo loads, and it stays in place if that load
        // fails.
        Picasso.get().load(args.getString("home_logo")).placeholder(R.drawable.account).error(R.drawable.account)
                .into((ImageView) root.findViewById(R.id.home_logo));
        Picasso.get().load(args.getString("away_logo")).placeholder(R.drawable.account).error(R.drawable.account)
                .into((ImageView) root.findViewById(R.id.away_logo));
        return root;
    }
}
