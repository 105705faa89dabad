/*
 * Checks the live statistics page, position 3 of variant 0, a MatchNewsFragment. serve rewrites
 * live_stats.json between requests with a status, a message and the figures. idleFor advances the
 * clock so a scheduled refresh or retry runs, then waits until it has finished a new request,
 * which lets each test change the reply and observe the next fetch.
 */
package matchtabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import com.awesomedevcoders.matchline.R;
import core.MatchHost;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.AppHost;

/** Live statistics (tasks 24) from a reply the test changes between requests. */
@RunWith(RobolectricTestRunner.class)
public class LiveStatsTest {
    @Rule public MatchHost host = new MatchHost("target/h5-live");
    /**
     * The reply path depends only on the host's folder, so it can be fixed when the test instance
     * is created.
     */
    private final File reply = new File(host.folder, "live_stats.json");

    private void serve(String status, int homePossession) throws Exception {
        // The folder under target is created on first use.
        host.folder.mkdirs();
        // A negative home possession adds the "No data found" message; away possession is always
        // 40 and home red cards 1.
        Files.write(reply.toPath(), ("{\"status\":\"" + status + "\",\"message\":\"" + (homePossession < 0 ? "No data found" : "")
                + "\",\"data\":{\"home_ball_possession\":" + homePossession + ",\"away_ball_possession\":40,\"home_red_cards\":1}}").getBytes());
    }

    /** Advances the clock by the delay and waits for the request it started. */
    private void idleFor(int seconds) {
        int before = host.finished.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        AppHost.idleUntil(() -> host.finished.size() > before);
    }

    @Test
    public void figuresAndRefreshAfter30s() throws Exception {
        serve("success", 60);
        MatchNewsFragment live = host.page(0, null, "1", 3);
        assertEquals(View.VISIBLE, live.contentView.getVisibility());
        // Away red cards are not in the reply and show as 0.
        assertEquals("60% 40% 1 0", live.homePossessionText.getText() + " " + live.awayPossessionText.getText()
                + " " + live.homeRedCards.getText() + " " + live.awayRedCards.getText());
        ProgressBar bar = live.rootView.findViewById(R.id.progressLine);
        assertEquals(60, bar.getProgress());
        assertEquals(100, bar.getSecondaryProgress());
        serve("success", 70);
        // At 29 seconds the refresh is still pending; one more second runs it and fetches the
        // rewritten 70.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(live.handler.hasCallbacks(live.refreshRunnable));
        idleFor(1);
        assertEquals("70%", live.homePossessionText.getText().toString());
    }

    @Test
    public void noDataFailureRetryAndNetworkError() throws Exception {
        serve("error", -1);
        MatchNewsFragment live = host.page(0, null, "1", 3);
        // An error status with the no-data message shows the empty view, hides the content and
        // schedules no refresh.
        assertEquals(View.VISIBLE, live.emptyView.getVisibility());
        assertEquals(View.GONE, live.contentView.getVisibility());
        assertFalse(live.handler.hasCallbacks(live.refreshRunnable));
        serve("error", 55);
        live = host.page(0, null, "1", 3);
        // An error without that message leaves the page loading, and a retry within one second
        // picks up the success reply.
        assertEquals(View.VISIBLE, live.loadingView.getVisibility());
        serve("success", 55);
        idleFor(1);
        assertEquals("55%", live.homePossessionText.getText().toString());
        reply.delete();
        // With the file deleted the server has no reply for the page, which shows the error view.
        assertEquals(View.VISIBLE, ((MatchNewsFragment) host.page(0, null, "1", 3)).errorView.getVisibility());
    }
}
