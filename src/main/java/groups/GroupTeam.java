/*
 * Mutable fields of one standings line; goalDifference is kept as text.
 */
package groups;

/** One team row inside a cup group. */
public final class GroupTeam {
    public int rank, played, goalsFor, goalsAgainst, points;
    public String teamName, goalDifference, logoUrl;
}
