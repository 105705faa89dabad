/*
 * Supplies the six pages of a ViewPager2 for one match. Each page's fragment is chosen by variant
 * and position, and every page receives the same six match strings as arguments. Variants 0 and 1
 * share pages 0 to 4 and differ only at page 5, stats against lineup. Any other variant uses a
 * layout with team, lineup, stats and standings pages. In each layout one page is chosen by league
 * name, giving a LeagueMatchFragment for named league competitions and a CupMatchFragment
 * otherwise.
 */
package app.mivazo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import core.HostActivity;

import matchtabs.MatchSummaryFragment;
import matchtabs.MatchStatsFragment;
import matchtabs.MatchLineupFragment;
import matchtabs.MatchTableFragment;
import matchtabs.MatchNewsFragment;

import competition.CupMatchFragment;
import competition.LeagueMatchFragment;

import overview.DetailFragment;
import overview.TeamFragment;
import overview.StandingsFragment;

/** Six-page match adapter; the page set depends on the variant. */
public final class MivaZoAdapter extends FragmentStateAdapter {
    /**
     * Selects the page layout: 0, 1, or any other value for the third layout; it is not
     * range-checked.
     */
    public final int variant;
    /**
     * These strings go unchanged into every page's Bundle; a null is stored as a null string.
     */
    public final String matchId;
    public final String homeTeam;
    public final String awayTeam;
    /**
     * Compared case-insensitively against fixed competition names to pick the competition page;
     * null matches none of them and yields CupMatchFragment.
     */
    public final String leagueName;
    public final String homeLogo;
    public final String awayLogo;

    public MivaZoAdapter(HostActivity activity, String matchId, String homeTeam, String awayTeam,
                             String leagueName, String homeLogo, String awayLogo, int variant) {
        // FragmentStateAdapter ties the pages it creates to this activity's fragment manager and
        // lifecycle.
        super(activity);
        this.variant = variant;
        this.matchId = matchId;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.leagueName = leagueName;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        // Each call builds a new fragment; FragmentStateAdapter saves and restores page state
        // itself, so nothing is cached here.
        switch (variant) {
            case 0:
                switch (position) {
                    case 0: fragment = new DetailFragment(); break;
                    case 1: fragment = new MatchSummaryFragment(); break;
                    case 2: fragment = new MatchTableFragment(); break;
                    case 3: fragment = new MatchNewsFragment(); break;
                    // La Liga, Premier League, Ligue 1, Bundesliga, Serie A and UEFA Champions
                    // League route to LeagueMatchFragment. Euro Championship, World Cup and any
                    // other or null name route to CupMatchFragment. "serie a" matches
                    // case-insensitively and gets LeagueMatchFragment; "Copa America" fails every
                    // check and gets CupMatchFragment.
                    case 4:
                        // Every branch of this chain ends in break, so no path falls through into
                        // case 5.
                        if (!"La Liga".equalsIgnoreCase(this.leagueName)) {
                            if (!"Premier League".equalsIgnoreCase(this.leagueName)) {
                                if (!"Euro Championship".equalsIgnoreCase(this.leagueName)) {
                                    if (!"World Cup".equalsIgnoreCase(this.leagueName)) {
                                        if (!"Ligue 1".equalsIgnoreCase(this.leagueName)) {
                                            if (!"Bundesliga".equalsIgnoreCase(this.leagueName)) {
                                                if (!"Serie A".equalsIgnoreCase(this.leagueName)) {
                                                    if (!"UEFA Champions League".equalsIgnoreCase(this.leagueName)) {
                                                        // Reached only when the name matched none of the
                                                        // eight checks above.
                                                        fragment = new competition.CupMatchFragment();
                                                        break;
                                                    } else {
                                                        fragment = new competition.LeagueMatchFragment();
                                                        break;
                                                    }
                                                } else {
                                                    fragment = new competition.LeagueMatchFragment();
                                                    break;
                                                }
                                            } else {
                                                fragment = new competition.LeagueMatchFragment();
                                                break;
                                            }
                                        } else {
                                            fragment = new competition.LeagueMatchFragment();
                                            break;
                                        }
                                    } else {
                                        // World Cup, like Euro Championship in the next branch
                                        // out, is routed to the cup page rather than the league
                                        // page.
                                        fragment = new competition.CupMatchFragment();
                                        break;
                                    }
                                } else {
                                    fragment = new competition.CupMatchFragment();
                                    break;
                                }
                            } else {
                                fragment = new competition.LeagueMatchFragment();
                                break;
                            }
                        } else {
                            fragment = new competition.LeagueMatchFragment();
                            break;
                        }
                    // Variant 0 ends with the stats page; this last position is the only one where
                    // variant 1 differs.
                    case 5: fragment = new MatchStatsFragment(); break;
                    // Fallback for positions outside 0 to 5, which ViewPager2 does not request
                    // while getItemCount returns 6.
                    default: fragment = new androidx.fragment.app.Fragment(); break;
                }
                break;
            // Same pages 0 to 4 as variant 0, with the same league-name routing at position 4.
            case 1:
                switch (position) {
                    case 0: fragment = new DetailFragment(); break;
                    case 1: fragment = new MatchSummaryFragment(); break;
                    case 2: fragment = new MatchTableFragment(); break;
                    case 3: fragment = new MatchNewsFragment(); break;
                    // Copy of the variant 0 routing; a change to league routing has to be made in
                    // all three copies to keep the variants consistent.
                    case 4:
                        if (!"La Liga".equalsIgnoreCase(this.leagueName)) {
                            if (!"Premier League".equalsIgnoreCase(this.leagueName)) {
                                if (!"Euro Championship".equalsIgnoreCase(this.leagueName)) {
                                    if (!"World Cup".equalsIgnoreCase(this.leagueName)) {
                                        if (!"Ligue 1".equalsIgnoreCase(this.leagueName)) {
                                            if (!"Bundesliga".equalsIgnoreCase(this.leagueName)) {
                                                if (!"Serie A".equalsIgnoreCase(this.leagueName)) {
                                                    if (!"UEFA Champions League".equalsIgnoreCase(this.leagueName)) {
                                                        fragment = new competition.CupMatchFragment();
                                                        break;
                                                    } else {
                                                        fragment = new competition.LeagueMatchFragment();
                                                        break;
                                                    }
                                                } else {
                                                    fragment = new competition.LeagueMatchFragment();
                                                    break;
                                                }
                                            } else {
                                                fragment = new competition.LeagueMatchFragment();
                                                break;
                                            }
                                        } else {
                                            fragment = new competition.LeagueMatchFragment();
                                            break;
                                        }
                                    } else {
                                        fragment = new competition.CupMatchFragment();
                                        break;
                                    }
                                } else {
                                    fragment = new competition.CupMatchFragment();
                                    break;
                                }
                            } else {
                                fragment = new competition.LeagueMatchFragment();
                                break;
                            }
                        } else {
                            fragment = new competition.LeagueMatchFragment();
                            break;
                        }
                    // Lineup takes the place of variant 0's stats page at the last position.
                    case 5: fragment = new MatchLineupFragment(); break;
                    default: fragment = new Fragment(); break;
                }
                break;
            // Any variant other than 0 or 1, such as 2 or -1, uses this layout, where the
            // competition page moves up to position 2.
            default:
                switch (position) {
                    case 0: fragment = new DetailFragment(); break;
                    case 1: fragment = new TeamFragment(); break;
                    // Same league-name routing as position 4 in the other two layouts.
                    case 2:
                        if (!"La Liga".equalsIgnoreCase(this.leagueName)) {
                            if (!"Premier League".equalsIgnoreCase(this.leagueName)) {
                                if (!"Euro Championship".equalsIgnoreCase(this.leagueName)) {
                                    if (!"World Cup".equalsIgnoreCase(this.leagueName)) {
                                        if (!"Ligue 1".equalsIgnoreCase(this.leagueName)) {
                                            if (!"Bundesliga".equalsIgnoreCase(this.leagueName)) {
                                                if (!"Serie A".equalsIgnoreCase(this.leagueName)) {
                                                    if (!"UEFA Champions League".equalsIgnoreCase(this.leagueName)) {
                                                        fragment = new competition.CupMatchFragment();
                                                        break;
                                                    } else {
                                                        fragment = new competition.LeagueMatchFragment();
                                                        break;
                                                    }
                                                } else {
                                                    fragment = new competition.LeagueMatchFragment();
                                                    break;
                                                }
                                            } else {
                                                fragment = new competition.LeagueMatchFragment();
                                                break;
                                            }
                                        } else {
                                            fragment = new competition.LeagueMatchFragment();
                                            break;
                                        }
                                    } else {
                                        fragment = new competition.CupMatchFragment();
                                        break;
                                    }
                                } else {
                                    fragment = new competition.CupMatchFragment();
                                    break;
                                }
                            } else {
                                fragment = new competition.LeagueMatchFragment();
                                break;
                            }
                        } else {
                            fragment = new competition.LeagueMatchFragment();
                            break;
                        }
                    case 3: fragment = new MatchLineupFragment(); break;
                    case 4: fragment = new MatchStatsFragment(); break;
                    // Only this layout has a standings page.
                    case 5: fragment = new StandingsFragment(); break;
                    default: fragment = new Fragment(); break;
                }
                break;
        }
        // Every page gets the same six strings whatever its type, so a fragment that reads fewer
        // keys simply ignores the rest.
        Bundle args = new Bundle();
        args.putString("match_id", this.matchId);
        args.putString("home_team", this.homeTeam);
        args.putString("away_team", this.awayTeam);
        // The key is "League_name" with a capital L, and Bundle keys are case-sensitive, so
        // readers must use exactly this spelling.
        args.putString("League_name", this.leagueName);
        args.putString("home_logo", this.homeLogo);
        args.putString("away_logo", this.awayLogo);
        // Arguments are set while the fragment is still unattached, before the adapter adds it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // All three branches return 6, so the page count does not depend on variant, and each
        // layout in createFragment defines positions 0 to 5 to match.
        switch (variant) {
            case 0: return 6;
            case 1: return 6;
            default: return 6;
        }
    }
}
