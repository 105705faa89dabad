/*
 * Mutable fields for one player's statistics; rating keeps decimals, and the counts are whole
 * numbers.
 */
package matches;

/** One player's statistics row (adapter kind 1). */
public final class MatchItem {
    public String playerName, photo, teamName, logo;
    public int appearances, minutes, goals, assists;
    public double rating;
}
