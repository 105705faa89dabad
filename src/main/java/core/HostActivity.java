/*
 * Base activity for the match screens. onCreate makes one Volley RequestQueue, which the pages
 * reach through queue and pair with url() to build their requests. showPages must run after the
 * subclass sets a content view holding tab_layout and view_pager. It fills the pager with a
 * MivaZoAdapter built from the launching intent's extras and adds one tab title per page.
 * onDestroy cancels and stops the queue.
 */
package core;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.mivazo.MivaZoAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.awesomedevcoders.matchline.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the match screens: one Volley queue for the screen and its pages, and the tab strip
 * over the pager of MivaZoAdapter's pages.
 */
public class HostActivity extends FragmentActivity {
    // Tab titles in MivaZoAdapter's page order: variant 0, variant 1, any other variant.
    private static final String[][] TITLES = {
            {"Info", "Events", "Table", "Live stats", "Competition", "Players"},
            {"Info", "Events", "Table", "Live stats", "Competition", "Substitutions"},
            {"Info", "Team news", "Competition", "Substitutions", "Players", "Standings"}};

    public RequestQueue queue;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The queue is made before any page exists, because the pages read it in their
        // onCreateView.
        queue = Volley.newRequestQueue(this);
    }

    /** Fills the content view's tab strip and pager with this match's pages for the variant. */
    public final void showPages(int variant) {
        Intent intent = getIntent();
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new MivaZoAdapter(this, intent.getStringExtra("match_id"),
                intent.getStringExtra("home_team"), intent.getStringExtra("away_team"),
                intent.getStringExtra("League_name"), intent.getStringExtra("home_logo"),
                intent.getStringExtra("away_logo"), variant));
        // Variants 0 and 1 pick their own row of titles; any other value falls back to row 2, so a
        // variant of 5 also gets the third row.
        for (String title : TITLES[variant == 0 || variant == 1 ? variant : 2]) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
    }

    /** The address of one match's data: base_url + endpoint + "?match_id=" + matchId. */
    public final String url(String endpoint, String matchId) {
        // Example: endpoint "events" and matchId "42" give the base_url string followed by
        // "events?match_id=42".
        return getString(R.string.base_url) + endpoint + "?match_id=" + matchId;
    }

    @Override
    protected void onDestroy() {
        // Cancelled requests deliver nothing, so no reply reaches a page after its screen is gone.
        queue.cancelAll(request -> true);
        queue.stop();
        super.onDestroy();
    }
}
