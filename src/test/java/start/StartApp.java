/*
 * Runs the app end to end under Robolectric. The data server starts over stubs/data on port 18080,
 * and the splash delay is played out so MainActivity opens. Each list is then polled until it has
 * rows or loading fails, and printed row by row. The server is stopped even when a step throws.
 */
package start;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.awesomedevcoders.matchline.Advenced.SplashScreen;
import com.awesomedevcoders.matchline.MainActivity;
import com.awesomedevcoders.matchline.R;
import com.awesomedevcoders.matchline.Served;

import dataserver.DataServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.AppHost;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: the data server on stubs/data, the launcher SplashScreen, then MainActivity,
 * whose three lists it prints. Run: mvn -q test -Dtest=StartApp (its name keeps it out of the tests).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Must come before any activity is built, so the provider exists when the app first
        // reaches Picasso.
        AppHost.installProviders();
        DataServer server = DataServer.start(new File("stubs/data"), 18080);
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // Advances the main looper clock by exactly the splash delay, so work the splash
            // posted with that delay runs now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.DELAY_MS));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
            int[] ids = {R.id.fixtures_list, R.id.results_list, R.id.upcoming_list};
            for (int i = 0; i < 3; i++) {
                RecyclerView list = main.findViewById(ids[i]);
                // All three lists share one loadFailed flag, so after a failure the later lists
                // print whatever rows they already hold.
                AppHost.idleUntil(() -> main.loadFailed || list.getAdapter().getItemCount() > 0);
                System.out.println("== " + main.getResources().getResourceEntryName(ids[i]));
                for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
                    System.out.println(texts(Served.row(list, row)).trim());
                }
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Flattens a view tree depth-first in child order: each visible TextView adds its text plus
     * two spaces, and other leaves add nothing. Visibility is checked on the TextView alone, so
     * text inside a hidden group still counts; texts "Home" and "3" give "Home  3  ".
     */
    private static String texts(View view) {
        if (view instanceof ViewGroup) {
            String line = "";
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                line += texts(((ViewGroup) view).getChildAt(i));
            }
            return line;
        }
        return view instanceof TextView && view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "  " : "";
    }
}
