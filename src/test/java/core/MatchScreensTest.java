/*
 * Opens match screens through MatchHost on the h5 resources and checks the finished match header
 * and which six pages each variant and league name produces. The first test gets its intent the
 * way a result row click makes it: a ClickListener on a MatchListAdapter whose context is a plain
 * activity, whose started intent is then opened as FinishedMatchDetail. assertPages runs posted
 * work, then compares the pages' shortened class names and checks every tab is disabled and not
 * clickable.
 */
package core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import app.matchlist.MatchListAdapter;
import app.mivazo.MivaZoAdapter;
import app.ui.listeners.MultiCallback;
import com.awesomedevcoders.matchline.FinishedMatchDetail.FinishedMatchDetail;
import com.awesomedevcoders.matchline.R;
import fixtures.Result;
import java.util.TimeZone;
import listeners.ClickListener;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.AppHost;

/** The match screens, the finished match's header and the pages per variant. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreensTest {
    @Rule public MatchHost host = new MatchHost("src/test/resources/h5");

    @Test
    public void resultClickOpensHeaderAndLockedPages() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The header date is formatted when the reply arrives, so the zone stays at GMT+2 until
        // scoreView fills and is only then restored.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+2"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MatchListAdapter list = new MatchListAdapter(6);
        list.context = home;
        Result result = new Result();
        result.matchId = "1";
        result.league = "Serie A";
        // The listener ignores the view; the click starts FinishedMatchDetail through the
        // adapter's context.
        new ClickListener(4, list, result).onClick(null);
        FinishedMatchDetail screen = host.open(FinishedMatchDetail.class, shadowOf(home).getNextStartedActivity());
        // A non-empty score shows the match reply has been applied.
        AppHost.idleUntil(() -> screen.scoreView.length() > 0);
        TimeZone.setDefault(zone);
        assertEquals("01-May-2024, 08:30 PM Lions 2 - 1 Arena P 4 - 3", screen.dateView.getText() + " " + screen.homeTeamView.getText()
                + " " + screen.scoreView.getText() + " " + screen.venueView.getText() + " " + screen.penaltyView.getText());
        assertEquals(View.VISIBLE, screen.penaltyView.getVisibility());
        assertPages(screen, "Detail Summary Table News League Stats ");
        View info = screen.getSupportFragmentManager().findFragmentByTag("f0").getView();
        assertEquals("Serie A", ((TextView) info.findViewById(R.id.league_name)).getText().toString());

        // Penalties need both sides; a reply with success false changes nothing.
        JSONObject reply = new JSONObject(new String(getClass().getResourceAsStream("/h5/match/1.json").readAllBytes()));
        // A home goal change, plus the removal of one penalty side, shows that penalties appear
        // only when both sides are present.
        reply.getJSONObject("match").put("goals_home", 3).remove("penalty_away");
        // Replies are fed straight to the screen's callback, without the server.
        new MultiCallback(screen, 0).onResponse(reply);
        assertEquals(View.GONE, screen.penaltyView.getVisibility());
        new MultiCallback(screen, 0).onResponse(new JSONObject("{\"success\":false}"));
        // The score stays at 3 - 1 from the previous reply, so the success-false reply changed
        // nothing.
        assertEquals("3 - 1", screen.scoreView.getText().toString());
    }

    @Test
    public void variantsAndLeagueNames() {
        // The lowercase "serie a" gives the same pages as the first test, while variant 1 with
        // "Serie A " gives Cup and Lineup, and -2 gives a different set.
        assertPages(host.live(0, "serie a", "1"), "Detail Summary Table News League Stats ");
        assertPages(host.live(1, "Serie A ", "1"), "Detail Summary Table News Cup Lineup ");
        assertPages(host.live(-2, "Premier League", "1"), "Detail Team League Lineup Stats Standings ");
    }

    /** The six pages in order (class names less "Match" and "Fragment"), their tabs locked once posted work ran. */
    private static void assertPages(HostActivity screen, String pages) {
        // Tabs are locked by posted work, so the main looper runs before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        MivaZoAdapter adapter = (MivaZoAdapter) screen.viewPager.getAdapter();
        String names = "";
        for (int i = 0; i < 6; i++) {
            // createFragment makes a new instance here only to read its class name.
            names += adapter.createFragment(i).getClass().getSimpleName().replaceAll("Match|Fragment", "") + " ";
            // TabLayout's first child is the strip that holds one view per tab.
            View tab = ((ViewGroup) screen.tabLayout.getChildAt(0)).getChildAt(i);
            assertFalse(tab.isEnabled() || tab.isClickable());
        }
        assertEquals(pages, names);
        assertEquals(6, adapter.getItemCount());
    }
}
