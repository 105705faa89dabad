/*
 * Plain data for one match row: teams, logos, status and goals.
 */
package scorers;

/** One league match row (adapter kind 2). */
public final class TopScorer {
    public String homeTeam, awayTeam, status, homeLogoUrl, awayLogoUrl;
    public int homeGoals, awayGoals;
}
