/*
 * Screen for a finished match. It finds the header views, shows the variant 0 pages and posts
 * TaskRunnable 25 on the tab strip. It then requests the match by the "match_id" extra through the
 * host's queue, and MultiCallback kind 0 handles the reply. The header views must be found before
 * the request, since that callback is what fills them.
 */
package com.awesomedevcoders.matchline.FinishedMatchDetail;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.MultiCallback;
import app.ui.sheet.TaskRunnable;

import com.android.volley.toolbox.JsonObjectRequest;
import com.awesomedevcoders.matchline.R;

import core.HostActivity;

/** A finished match: its header (filled by MultiCallback.onResponse) over the variant 0 pages. */
public final class FinishedMatchDetail extends HostActivity {
    public TextView homeTeamView, awayTeamView, statusView, scoreView, venueView, dateView, penaltyView;
    public ImageView homeLogoView, awayLogoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finished_match_detail);
        homeTeamView = findViewById(R.id.home_team);
        awayTeamView = findViewById(R.id.away_team);
        statusView = findViewById(R.id.match_status);
        scoreView = findViewById(R.id.score);
        venueView = findViewById(R.id.venue);
        dateView = findViewById(R.id.match_date);
        penaltyView = findViewById(R.id.penalties);
        homeLogoView = findViewById(R.id.home_logo);
        awayLogoView = findViewById(R.id.away_logo);
        // Uses the layout just set, so it must come after setContentView.
        showPages(0);
        // Posting to tabLayout runs case 25 on the UI thread only after onCreate has returned.
        tabLayout.post(new TaskRunnable(this, 25));
        // A failed request leaves the header empty, as a reply with success false does.
        queue.add(new JsonObjectRequest(url("match", getIntent().getStringExtra("match_id")), null,
                new MultiCallback(this, 0), null));
    }
}
