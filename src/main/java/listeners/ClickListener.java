/*
 * Opens the screen for a tapped list row. kind decides how item is cast and which intent is built,
 * and every path ends in one startActivity on the adapter's context. The match kinds copy the
 * item's id, teams, league and logos into extras that HostActivity.showPages reads back. Any kind
 * other than 3, 4 or 5 is handled as a news item.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.awesomedevcoders.matchline.FinishedMatchDetail.FinishedMatchDetail;
import com.awesomedevcoders.matchline.LiveMatchDetail.LiveMatchDetailActivity;

import app.matchlist.MatchListAdapter;
import articles.NewsItem;
import fixtures.Fixture;
import fixtures.Result;
import fixtures.Transfer;

/**
 * Row click: 3 a fixture and 5 an upcoming match open LiveMatchDetailActivity (pager variant 1
 * and 2), 4 a result opens FinishedMatchDetail, 6 a news item opens its article URL.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final MatchListAdapter adapter;
    public final Object item;

    public ClickListener(int kind, MatchListAdapter adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        Intent intent;
        // Each branch casts item to the type its kind promises; a wrong pairing throws
        // ClassCastException when the row is tapped.
        if (kind == 3) {
            Fixture f = (Fixture) item;
            // The variant extra carries the pager variant for the live screen; FinishedMatchDetail
            // gets no variant extra.
            intent = open(context, LiveMatchDetailActivity.class, f.matchId, f.homeTeam, f.awayTeam,
                    f.league, f.homeLogoUrl, f.awayLogoUrl).putExtra("variant", 1);
        } else if (kind == 4) {
            Result r = (Result) item;
            intent = open(context, FinishedMatchDetail.class, r.matchId, r.homeTeam, r.awayTeam,
                    r.league, r.homeLogoUrl, r.awayLogoUrl);
        } else if (kind == 5) {
            Transfer t = (Transfer) item;
            intent = open(context, LiveMatchDetailActivity.class, t.matchId, t.homeTeam, t.awayTeam,
                    t.league, t.homeLogoUrl, t.awayLogoUrl).putExtra("variant", 2);
        } else {
            // A filler item has no article to open.
            String url = ((NewsItem) item).articleUrl;
            // A null URL returns before Uri.parse, so tapping such a row does nothing.
            if (url == null) {
                return;
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        context.startActivity(intent);
    }

    /** A match screen intent with MivaZoAdapter's argument keys. */
    private static Intent open(Context context, Class screen, String matchId, String home,
                               String away, String league, String homeLogo, String awayLogo) {
        // These keys must match HostActivity.showPages exactly, including the capital letter in
        // "League_name".
        return new Intent(context, screen).putExtra("match_id", matchId)
                .putExtra("home_team", home).putExtra("away_team", away)
                .putExtra("League_name", league).putExtra("home_logo", homeLogo)
                .putExtra("away_logo", awayLogo);
    }
}
