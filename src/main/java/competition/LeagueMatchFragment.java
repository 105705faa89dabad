/*
 * Builds the list page for the "league_matches" endpoint with adapter kind 2, and turns each JSON
 * entry of the reply into one match row.
 */
package competition;

import org.json.JSONObject;

import overview.ListPage;

import scorers.TopScorer;

/** The matches of the match's league (adapter kind 2). */
public final class LeagueMatchFragment extends ListPage {
    public LeagueMatchFragment() {
        super("league_matches", 2);
    }

    @Override
    protected Object row(JSONObject entry) {
        TopScorer match = new TopScorer();
        match.homeTeam = entry.optString("home_team");
        match.awayTeam = entry.optString("away_team");
        match.status = entry.optString("status");
        // Missing logos stay null, while missing team and status fields become the empty string
        // that optString returns by default; missing goals read as 0.
        match.homeLogoUrl = entry.optString("home_logo_url", null);
        match.awayLogoUrl = entry.optString("away_logo_url", null);
        match.homeGoals = entry.optInt("home_goals");
        match.awayGoals = entry.optInt("away_goals");
        return match;
    }
}
