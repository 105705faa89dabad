/*
 * Plain data for one league table row, filled by StandingsFragment.toRow.
 */
package standings;

/** One league table row (adapter kind 3). */
public final class StandingRow {
    public int rank, points, played, goalsFor, goalsAgainst, goalDifference;
    public String teamName, logoUrl;
}
