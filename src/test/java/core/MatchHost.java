/*
 * JUnit rule that starts DataServer on folder at port 18080 before each test, and afterwards takes
 * every opened screen through pause, stop and destroy and then stops the server. open builds a
 * HostActivity and hooks its request queue so the URL of each finished request is added to
 * finished. page relies on finished growing to know that the page it turned to has had its reply.
 */
package core;

import android.content.Intent;
import com.awesomedevcoders.matchline.LiveMatchDetail.LiveMatchDetailActivity;
import dataserver.DataServer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import support.AppHost;

/** Rule: the data server on folder; opens match screens and keeps the URLs of their finished requests. */
public final class MatchHost extends ExternalResource {
    public final File folder;
    /**
     * CopyOnWriteArrayList can take adds from the queue listener while a test reads its size.
     */
    public final List<String> finished = new CopyOnWriteArrayList<>();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private DataServer server;

    public MatchHost(String folder) {
        this.folder = new File(folder);
    }

    @Override
    protected void before() throws Throwable {
        AppHost.installProviders();
        server = DataServer.start(folder, 18080);
    }

    @Override
    protected void after() {
        // Screens are torn down before the server stops.
        opened.forEach(c -> c.pause().stop().destroy());
        server.stop();
    }

    public <T extends HostActivity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        c.get().queue.addRequestFinishedListener(request -> finished.add(request.getUrl()));
        return c.get();
    }

    /**
     * The variant and League_name extras choose which pages the live screen builds.
     */
    public HostActivity live(int variant, String league, String matchId) {
        return open(LiveMatchDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveMatchDetailActivity.class)
                .putExtra("match_id", matchId).putExtra("League_name", league).putExtra("variant", variant));
    }

    /** Opens the live screen, turns to the page at position and waits for the page's reply. */
    public <T> T page(int variant, String league, String matchId, int position) {
        HostActivity screen = live(variant, league, matchId);
        // The count is taken before the turn, so the wait is for a request newer than those
        // already finished.
        int before = finished.size();
        // false turns without smooth scrolling.
        screen.viewPager.setCurrentItem(position, false);
        AppHost.idleUntil(() -> finished.size() > before);
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which by
        // default is the position; the cast to the caller's type is unchecked.
        return (T) screen.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
