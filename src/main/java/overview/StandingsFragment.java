/*
 * The standings page: the "standings" endpoint, listed as adapter kind 3, with toRow also used by
 * MatchTableFragment.
 */
package overview;

import org.json.JSONObject;

import standings.StandingRow;

/** The league standings (adapter kind 3), in the order the server sends them. */
public final class StandingsFragment extends ListPage {
    public StandingsFragment() {
        super("standings", 3);
    }

    @Override
    protected Object row(JSONObject entry) {
        return toRow(entry);
    }

    /** One table row from a "standings" entry; missing numbers are 0. */
    public static StandingRow toRow(JSONObject entry) {
        StandingRow row = new StandingRow();
        row.rank = entry.optInt("rank");
        row.teamName = entry.optString("team_name");
        // A missing logo_url stays null, while a missing team_name becomes an empty string.
        // Missing or non-numeric numbers become 0.
        row.logoUrl = entry.optString("logo_url", null);
        row.points = entry.optInt("points");
        row.played = entry.optInt("played");
        row.goalsFor = entry.optInt("goals_for");
        row.goalsAgainst = entry.optInt("goals_against");
        row.goalDifference = entry.optInt("goal_difference");
        return row;
    }
}
