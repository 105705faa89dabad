/*
 * Opens each list page of the live screen with host.page, using the variant, league, match id and
 * position that select it, and checks which view ends up visible. shown asserts that views are
 * visible, and rows adds the adapter's item count. Match ids 1 to 4 give the served cases, so each
 * test walks one page through full, empty, bad and absent replies.
 */
package matchtabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import articles.NewsItem;
import competition.*;
import core.MatchHost;
import groups.Group;
import java.time.Duration;
import java.util.TimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import overview.*;

/** The list pages against the data server: match 1 has several items, 2 an empty reply, 3 a bad one, 4 none (404). */
@RunWith(RobolectricTestRunner.class)
public class MatchPagesTest {
    @Rule public MatchHost host = new MatchHost("src/test/resources/h5");

    private static void shown(View... views) {
        for (View view : views) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }

    private static void rows(int count, RecyclerView list) {
        shown(list);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void listPages() {
        // With variant 0 the page at position 1 is the summary; with variant 1 and this league,
        // position 4 is the league page; with variant 2, position 5 is standings.
        rows(2, ((MatchSummaryFragment) host.page(0, "La Liga", "1", 1)).listView);
        rows(2, ((LeagueMatchFragment) host.page(1, "Bundesliga", "1", 4)).listView);
        rows(3, ((StandingsFragment) host.page(2, null, "1", 5)).listView);
        // Standings shows the empty view for an empty reply, and the error view for both a bad
        // reply and a 404.
        shown(((StandingsFragment) host.page(2, null, "2", 5)).emptyView);
        shown(((StandingsFragment) host.page(2, null, "3", 5)).errorView);
        shown(((StandingsFragment) host.page(2, null, "4", 5)).errorView);
    }

    @Test
    public void leagueTable() {
        for (String id : "1 2 3 4".split(" ")) {
            MatchTableFragment table = host.page(0, null, id, 2);
            // The extra idle runs work posted after the reply before views are checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Only the 404 shows the notice; the empty and the bad reply both show the empty view.
            shown(id.equals("1") ? table.tableView : id.equals("4") ? table.noticeView : table.emptyView);
            assertEquals(View.GONE, table.loadingView.getVisibility());
        }
    }

    @Test
    public void cupGroups() {
        CupMatchFragment cup = host.page(0, "World Cup", "1", 4);
        rows(2, cup.recyclerView);
        // With "World Cup" the page at position 4 is the cup page, and its first item is group A.
        assertEquals("A", ((Group) cup.cupMatches.get(0)).name);
        cup = host.page(0, "Euro Championship", "2", 4);
        shown(cup.emptyView);
        assertEquals(View.GONE, cup.contentContainer.getVisibility());
        cup = host.page(1, "Cup", "3", 4);
        // A bad reply shows the error view with the content container still visible, while an
        // empty one hides the container.
        shown(cup.errorView, cup.contentContainer);
        shown(((CupMatchFragment) host.page(1, "Cup", "4", 4)).errorView);
    }

    @Test
    public void playerStatsEmptyAtOnceOrAfterOneSecond() {
        rows(2, ((MatchStatsFragment) host.page(0, null, "1", 5)).recyclerView);
        shown(((MatchStatsFragment) host.page(0, null, "2", 5)).emptyView);
        for (String id : "3 4".split(" ")) {
            MatchStatsFragment stats = host.page(0, null, id, 5);
            // A bad reply and a 404 do not show the empty view at once; it appears once the clock
            // moves on one second, while id 2's empty reply shows it immediately.
            assertEquals(View.GONE, stats.emptyView.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            shown(stats.emptyView);
            assertEquals(View.GONE, stats.headerView.getVisibility());
        }
    }

    @Test
    public void substitutionsWithDefaults() {
        MatchLineupFragment subs = host.page(1, null, "1", 5);
        assertEquals(2, subs.listLayout.getChildCount());
        assertEquals("45'\nIN: Di\nOUT: Ed", ((TextView) subs.listLayout.getChildAt(0)).getText().toString());
        // The second substitution has no values in the reply and falls back to minute 0 and the
        // Unknown names.
        assertEquals("0'\nIN: Unknown In\nOUT: Unknown Out", ((TextView) subs.listLayout.getChildAt(1)).getText().toString());
        shown(((MatchLineupFragment) host.page(1, null, "2", 5)).emptyView);
    }

    @Test
    public void teamNews() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+2"));
        // Variant 5 puts TeamFragment at position 1; the zone only matters while the page loads,
        // since dates are formatted when the reply arrives.
        TeamFragment news = host.page(5, null, "1", 1);
        TimeZone.setDefault(zone);
        rows(7, news.newsRecyclerView);
        // A date not in the parsed pattern is kept as served, while item 1's date is shown in
        // GMT+2; item 5 is a filler with no URL.
        assertEquals("soon", ((NewsItem) news.newsItems.get(0)).publishDate);
        assertEquals("01-May-2024, 08:30 PM", ((NewsItem) news.newsItems.get(1)).publishDate);
        assertNull(((NewsItem) news.newsItems.get(5)).articleUrl);
        shown(((TeamFragment) host.page(5, null, "2", 1)).errorView);
        // For team news an empty reply shows the error view and a bad one the empty view.
        shown(((TeamFragment) host.page(5, null, "3", 1)).emptyView);
        shown(((TeamFragment) host.page(5, null, "4", 1)).errorView);
    }
}
