/*
 * Plain data for one cup group row: the group's name and its list of teams.
 */
package groups;

import java.util.List;

/** One cup group (adapter kind 4): its name and its teams (GroupTeam). */
public final class Group {
    public String name;
    public List teams;
}
