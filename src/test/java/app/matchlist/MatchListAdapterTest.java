/*
 * Builds each kind of MatchListAdapter over hand-made model objects, lays it out in a tall
 * RecyclerView inside a real activity, and checks the bound rows. The checks cover event holder
 * classes and texts, assist and penalty visibility, standings and group zone markers, and the
 * intents started by clicking fixtures, results, upcoming matches and news. The kind passed to the
 * constructor picks the row type: 0 events, 1 player statistics, 2 league matches, 3 standings, 5
 * fixtures, 6 results, 7 upcoming matches and 99 news. Groups use a separate constructor.
 */
package app.matchlist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.awesomedevcoders.matchline.FinishedMatchDetail.FinishedMatchDetail;
import com.awesomedevcoders.matchline.LiveMatchDetail.LiveMatchDetailActivity;
import com.awesomedevcoders.matchline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import articles.NewsItem;
import fixtures.Fixture;
import fixtures.Result;
import fixtures.Transfer;
import groups.Group;
import groups.GroupTeam;
import matches.MatchItem;
import scorers.TopScorer;
import standings.StandingRow;

/** Every adapter kind binds its rows inside a laid-out RecyclerView, as the screens show them. */
@RunWith(RobolectricTestRunner.class)
public class MatchListAdapterTest {
    /**
     * Logo URLs that the click tests expect back verbatim in the home_logo and away_logo extras.
     */
    static final String HOME_LOGO = "http://127.0.0.1:18080/h.png";
    static final String AWAY_LOGO = "http://127.0.0.1:18080/a.png";
    Activity activity;

    @Before
    public void setUp() {
        // Provider installation runs first, then each test gets a freshly created and resumed
        // activity to host the list.
        support.AppHost.installProviders();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    RecyclerView show(int kind, Object... items) {
        MatchListAdapter adapter = new MatchListAdapter(kind);
        adapter.context = activity;
        // Arrays.asList is fixed-size, so the items are copied into a resizable ArrayList.
        adapter.items = new ArrayList<>(Arrays.asList(items));
        return attach(adapter);
    }

    RecyclerView attach(MatchListAdapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An exact 1080 by 20000 px measure and layout binds every row at once, even the 36
        // standings rows; an unbound row has no view holder and would fail row().
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // Null when the row at that position was never laid out, which the assertion reports with
        // its position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static TextView text(View row, int id) {
        return (TextView) row.findViewById(id);
    }

    static String str(View row, int id) {
        return text(row, id).getText().toString();
    }

    Intent click(RecyclerView list, int position) {
        row(list, position).performClick();
        // Null when the click started no activity, as the news filler row expects.
        return shadowOf(activity).getNextStartedActivity();
    }

    static EventItem event(String side, String type, String label, String player, String related) {
        EventItem e = new EventItem();
        e.side = side;
        e.type = type;
        e.label = label;
        e.detail = player;
        // The player fills both detail and playerOut, so substitution rows show the related player
        // as In and the player as Out.
        e.relatedPlayer = related;
        e.playerOut = player;
        return e;
    }

    @Test
    public void eventRowsHomeAndAwayForEachTypeAndBlankForUnknown() {
        String[] types = {"goal", "subst", "yellow", "red", "missed_penalty", "goal_disallowed"};
        Class[] holders = {EventViewHolder.class, AwayEventViewHolder.class,
                SubstitutionViewHolder.class, AwaySubstitutionViewHolder.class,
                CardViewHolder.class, PenaltyViewHolder.class,
                RedCardViewHolder.class, AwayRedCardViewHolder.class,
                MissedPenaltyViewHolder.class, AwayMissedPenaltyViewHolder.class,
                DisallowedGoalViewHolder.class, AwayDisallowedGoalViewHolder.class};
        Object[] items = new Object[13];
        // Even indexes are home (written as Home) and odd ones away, and i / 2 picks the type:
        // rows 0-1 are goals, 2-3 substitutions, 4-5 yellow cards, up to 10-11 disallowed goals.
        // Row 5, for example, gets label 5', player P5 and must bind a PenaltyViewHolder.
        for (int i = 0; i < 12; i++) {
            items[i] = event(i % 2 == 0 ? "Home" : "away", types[i / 2], i + "'", "P" + i, "R" + i);
        }
        // An unknown type falls through to a blank row.
        items[12] = event("home", "var_check", "90'", "P12", null);
        RecyclerView list = show(0, items);
        for (int i = 0; i < 12; i++) {
            assertSame(holders[i], list.findViewHolderForAdapterPosition(i).getClass());
            assertEquals(i + "'", str(row(list, i), R.id.event_label));
            // Rows 2 and 3 are substitutions and show lines such as In: R2 and Out: P2 instead of
            // a player name.
            if (i == 2 || i == 3) {
                assertEquals("In: R" + i, str(row(list, i), R.id.player_in));
                assertEquals("Out: P" + i, str(row(list, i), R.id.player_out));
            } else {
                assertEquals("P" + i, str(row(list, i), R.id.player_name));
            }
        }
        assertSame(BlankViewHolder.class, list.findViewHolderForAdapterPosition(12).getClass());
    }

    @Test
    public void assistLineOnlyWhenPresent() {
        // The goal rows differ only in the related player. A name shows Assist: Xavi, while an
        // empty string and null both hide the line; lower-case home counts as the home side as
        // well.
        RecyclerView list = show(0, event("home", "goal", "10'", "Messi", "Xavi"),
                event("away", "goal", "20'", "Kane", ""), event("home", "goal", "30'", "Son", null));
        TextView assist = text(row(list, 0), R.id.event_assist);
        assertEquals(View.VISIBLE, assist.getVisibility());
        assertEquals("Assist: Xavi", assist.getText().toString());
        assertEquals(View.GONE, text(row(list, 1), R.id.event_assist).getVisibility());
        assertEquals(View.GONE, text(row(list, 2), R.id.event_assist).getVisibility());
    }

    @Test
    public void playerStatisticsRow() {
        MatchItem m = new MatchItem();
        m.playerName = "Messi";
        m.minutes = 900;
        m.goals = 8;
        // Numbers are shown as plain text, and the rating gets a star prefix: 7.5 becomes ★7.5.
        m.rating = 7.5;
        View row = row(show(1, m), 0);
        assertEquals("Messi", str(row, R.id.player_name));
        assertEquals("900", str(row, R.id.player_minutes));
        assertEquals("8", str(row, R.id.player_goals));
        assertEquals("★7.5", str(row, R.id.player_rating));
    }

    @Test
    public void leagueMatchRow() {
        TopScorer t = new TopScorer();
        // Kind 2 binds TopScorer objects as match rows, with goals as text and the status string
        // unchanged.
        t.homeGoals = 2;
        t.awayGoals = 1;
        t.status = "FT";
        View row = row(show(2, t), 0);
        assertEquals("2", str(row, R.id.home_goals));
        assertEquals("1", str(row, R.id.away_goals));
        assertEquals("FT", str(row, R.id.match_status));
    }

    void assertZone(String where, int zone, View row) {
        // Drawables loaded from the same resource share one ConstantState, so identity comparison
        // tells which zone drawable the marker has.
        assertSame(where, activity.getDrawable(zone).getConstantState(),
                row.findViewById(R.id.zone_marker).getBackground().getConstantState());
    }

    void assertZones(RecyclerView list, int[] rows, int... zones) {
        for (int i = 0; i < rows.length; i++) {
            assertZone("row " + rows[i], zones[i], row(list, rows[i]));
        }
    }

    RecyclerView table(int size) {
        Object[] rows = new Object[size];
        for (int i = 0; i < size; i++) {
            StandingRow r = new StandingRow();
            // Ranks run from 1 to size and names follow them, so row i shows rank i + 1.
            r.rank = i + 1;
            r.teamName = "Team " + (i + 1);
                rows[i] = r;
        }
        return show(3, rows);
    }

    @Test
    public void standingsRowsWithZoneMarkersByTableSize() {
        int q = R.drawable.zone_qualification, m = R.drawable.zone_middle, r = R.drawable.zone_relegation;
        RecyclerView list = table(36);
        View first = row(list, 2);
        assertEquals("3", str(first, R.id.rank));
        assertEquals("Team 3", str(first, R.id.team_name));
        // Each pair of rows sits on both sides of a cut. With 36 teams, ranks 1-8 qualify, 9-24
        // are middle and 25-36 relegation; with 20 teams the cuts fall after ranks 4 and 14, and
        // with 18 after ranks 4 and 12.
        assertZones(list, new int[]{0, 7, 8, 23, 24, 35}, q, q, m, m, r, r);
        assertZones(table(20), new int[]{0, 3, 4, 13, 14, 19}, q, q, m, m, r, r);
        assertZones(table(18), new int[]{0, 3, 4, 11, 12, 17}, q, q, m, m, r, r);
        // A 10-team table gets a plain white ColorDrawable marker rather than a zone drawable.
        View marker = row(table(10), 0).findViewById(R.id.zone_marker);
        assertEquals(Color.WHITE, ((ColorDrawable) marker.getBackground()).getColor());
    }

    static Group group(String name, int... ranks) {
        Group g = new Group();
        g.name = name;
        g.teams = new ArrayList();
        // Teams are added in the order given, which the test below leaves out of rank order; each
        // team is named T plus its rank.
        for (int rank : ranks) {
            GroupTeam t = new GroupTeam();
            t.rank = rank;
            t.teamName = "T" + rank;
            g.teams.add(t);
        }
        return g;
    }

    @Test
    public void groupsSortedTitledTeamsByRankMarkersByGroupSize() {
        // The input order is b, D, A, C, with teams unsorted.
        ArrayList groups = new ArrayList(Arrays.asList(group("group b", 4, 1, 3, 2),
                group("D", 3, 1, 2), group("A", 6, 5, 4, 3, 2, 1),
                group("C", 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1)));
        RecyclerView list = attach(new MatchListAdapter(activity, groups));
        // Single-letter names gain a Group prefix while group b keeps its own text, and the groups
        // appear as A, C, D, then b.
        String[] titles = {"Group A", "Group C", "Group D", "group b"};
        int q = R.drawable.zone_qualification, m = R.drawable.zone_middle, r = R.drawable.zone_relegation;
        // Zones depend on group size: 6 teams give four qualifying and two relegated, 12 give
        // eight and four, 3 are all qualifying, and 4 give two qualifying, one middle and one
        // relegated.
        int[][] zones = {{q, q, q, q, r, r}, {q, q, q, q, q, q, q, q, r, r, r, r}, {q, q, q},
                {q, q, m, r}};
        for (int g = 0; g < 4; g++) {
            View row = row(list, g);
            assertEquals(titles[g], str(row, R.id.group_title));
            ViewGroup teams = row.findViewById(R.id.group_teams);
            assertEquals(zones[g].length, teams.getChildCount());
            for (int i = 0; i < zones[g].length; i++) {
                View team = teams.getChildAt(i);
                // Team rows come out sorted by rank, so child i is T followed by i + 1, whatever
                // the input order.
                assertEquals("T" + (i + 1), str(team, R.id.team_name));
                assertZone(titles[g] + " rank " + (i + 1), zones[g][i], team);
            }
        }
    }

    static void assertMatch(Intent intent, Class screen) {
        // The extra keys are matched exactly, including the capital L in League_name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("match_id"));
        assertEquals("Arsenal", intent.getStringExtra("home_team"));
        assertEquals("Chelsea", intent.getStringExtra("away_team"));
        assertEquals("EPL", intent.getStringExtra("League_name"));
        assertEquals(HOME_LOGO, intent.getStringExtra("home_logo"));
        assertEquals(AWAY_LOGO, intent.getStringExtra("away_logo"));
    }

    static Fixture fixture(String homePenalties, String awayPenalties) {
        Fixture f = new Fixture();
        f.matchId = "101";
        f.league = "EPL";
        f.homeTeam = "Arsenal";
        f.awayTeam = "Chelsea";
        f.homeLogoUrl = HOME_LOGO;
        f.awayLogoUrl = AWAY_LOGO;
        // Penalties are strings; the text null counts as absent, just like a null reference.
        f.homePenalties = homePenalties;
        f.awayPenalties = awayPenalties;
        return f;
    }

    @Test
    public void fixtureRowPenaltiesOnlyWhenBothRealAndClickOpensLiveMatch() {
        // Only the pair 4 and 3 shows P 4 - 3; a missing side, whether the text null or a null
        // reference, hides the line.
        RecyclerView list = show(5, fixture("4", "3"), fixture("4", "null"), fixture(null, "2"));
        assertEquals(View.VISIBLE, text(row(list, 0), R.id.penalties).getVisibility());
        assertEquals("P 4 - 3", str(row(list, 0), R.id.penalties));
        assertEquals(View.GONE, text(row(list, 1), R.id.penalties).getVisibility());
        assertEquals(View.GONE, text(row(list, 2), R.id.penalties).getVisibility());
        Intent intent = click(list, 0);
        assertMatch(intent, LiveMatchDetailActivity.class);
        // Fixtures open the live screen with variant 1; upcoming matches use variant 2.
        assertEquals(1, intent.getIntExtra("variant", -1));
    }

    static Result result(String homePenalties, String awayPenalties) {
        Result r = new Result();
        r.matchId = "101";
        r.league = "EPL";
        r.homeTeam = "Arsenal";
        r.awayTeam = "Chelsea";
        r.homeLogoUrl = HOME_LOGO;
        r.awayLogoUrl = AWAY_LOGO;
        r.homePenalties = homePenalties;
        r.awayPenalties = awayPenalties;
        return r;
    }

    @Test
    public void resultRowPenaltiesOnlyWhenBothRealAndClickOpensFinishedMatch() {
        // Both sides set to the text null hides the line; a finished match opens the
        // finished-match screen.
        RecyclerView list = show(6, result("5", "4"), result("null", "null"));
        assertEquals("P 5 - 4", str(row(list, 0), R.id.penalties));
        assertEquals(View.VISIBLE, text(row(list, 0), R.id.penalties).getVisibility());
        assertEquals(View.GONE, text(row(list, 1), R.id.penalties).getVisibility());
        assertMatch(click(list, 0), FinishedMatchDetail.class);
    }

    @Test
    public void upcomingRowClickOpensLiveMatchVariant2() {
        Transfer t = new Transfer();
        t.matchId = "101";
        t.league = "EPL";
        t.homeTeam = "Arsenal";
        t.awayTeam = "Chelsea";
        t.summary = "Matchday 5";
        t.homeLogoUrl = HOME_LOGO;
        t.awayLogoUrl = AWAY_LOGO;
        RecyclerView list = show(7, t);
        // Kind 7 binds Transfer objects as upcoming matches and shows their summary text.
        assertEquals("Matchday 5", str(row(list, 0), R.id.match_summary));
        Intent intent = click(list, 0);
        assertMatch(intent, LiveMatchDetailActivity.class);
        assertEquals(2, intent.getIntExtra("variant", -1));
    }

    @Test
    public void newsRowOpensArticleAndFillerDoesNothing() {
        // The first constructor argument is shown as the title, and the third is the link the
        // click opens.
        NewsItem article = new NewsItem("Derby day", "http://127.0.0.1:18080/n.png",
                "http://127.0.0.1:18080/news/1", "c", "s", "d");
        RecyclerView list = show(99, article, new NewsItem());
        assertEquals("Derby day", str(row(list, 0), R.id.news_title));
        Intent intent = click(list, 0);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1:18080/news/1", intent.getDataString());
        // A default NewsItem binds a filler row whose click starts nothing.
        assertNull(click(list, 1));
    }
}
