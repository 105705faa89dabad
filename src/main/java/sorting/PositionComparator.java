/*
 * Compares Groups by name when kind is 4. Every other kind, including the -1 set by the adapter
 * constructor, compares GroupTeams by rank. The adapter argument is not kept.
 */
package sorting;

import java.util.Comparator;

import app.matchlist.MatchListAdapter;
import groups.Group;
import groups.GroupTeam;

/** Kind 4 orders cup groups by name; the adapter form orders a group's teams by rank. */
public final class PositionComparator implements Comparator {
    public final int kind;

    public PositionComparator(int kind) {
        this.kind = kind;
    }

    /** Orders the GroupTeams of one of the adapter's groups by rank. */
    public PositionComparator(MatchListAdapter adapter) {
        this.kind = -1;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 4) {
            // A missing name (shown as "Group") sorts first.
            String first = ((Group) a).name, second = ((Group) b).name;
            return (first == null ? "" : first).compareTo(second == null ? "" : second);
        }
        // Integer.compare avoids subtraction overflow. Example: ranks 3 and 1 give a positive
        // result, so rank 1 sorts first.
        return Integer.compare(((GroupTeam) a).rank, ((GroupTeam) b).rank);
    }
}
