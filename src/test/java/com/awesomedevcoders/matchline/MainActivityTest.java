/*
 * Drives MainActivity under Robolectric against DataServer, which serves JSON replies that
 * Served.start writes into a temporary folder. start installs providers, starts the server and
 * builds the activity through resume. next pops the next started Intent from the application's
 * shadow and checks its target class and match_id, so consecutive calls see consecutive starts.
 * Every test calls start first, which is why tearDown can always stop the server.
 */
package com.awesomedevcoders.matchline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.awesomedevcoders.matchline.FinishedMatchDetail.FinishedMatchDetail;
import com.awesomedevcoders.matchline.Highlight.Highlight;
import com.awesomedevcoders.matchline.LiveMatchDetail.LiveMatchDetailActivity;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import dataserver.DataServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import support.AppHost;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DataServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity start(String... endpointAndReply) throws Exception {
        // Providers and the server have to be ready before setup() runs the activity lifecycle,
        // since the lists load from the server.
        AppHost.installProviders();
        server = Served.start(folder.getRoot(), endpointAndReply);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent next(Class screen, String matchId) {
        // getNextStartedActivity removes the intent it returns, so a second check cannot see the
        // same start again.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(matchId, intent.getStringExtra("match_id"));
        return intent;
    }

    @Test
    public void homeListsComeFromTheServerAndOpenTheirMatch() throws Exception {
        // Each pair is an endpoint and its reply, with ' written for "; the result row carries
        // null penalties.
        MainActivity main = start("fixtures", "[{'match_id':'1','home_team':'Arsenal'}]",
                "results", "[{'match_id':'2','home_team':'Sevilla','home_penalties':null,'away_penalties':null}]",
                "upcoming", "[{'match_id':'3','home_team':'Mainz'}]");
        // The three arrays are parallel: entry i gives a list, its expected home team, the screen
        // a click opens and the match id i + 1. Results open FinishedMatchDetail, and the other
        // two lists open the live screen.
        int[] lists = {R.id.fixtures_list, R.id.results_list, R.id.upcoming_list};
        String[] teams = {"Arsenal", "Sevilla", "Mainz"};
        Class[] screens = {LiveMatchDetailActivity.class, FinishedMatchDetail.class, LiveMatchDetailActivity.class};
        for (int i = 0; i < 3; i++) {
            RecyclerView list = main.findViewById(lists[i]);
            // The lists fill asynchronously, so the loop waits until the one served row is in the
            // adapter.
            AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 1);
            View row = Served.row(list, 0);
            assertEquals(teams[i], ((TextView) row.findViewById(R.id.home_team)).getText().toString());
            row.performClick();
            next(screens[i], String.valueOf(i + 1));
        }
    }

    @Test
    public void failedLoadShowsTheNoticeAndRetryRecreates() throws Exception {
        // With no reply files, every list load fails.
        MainActivity first = start(); // no files: every list answers 404
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The notice cannot be cancelled, so only its retry button leaves it.
        assertFalse(shadowOf(notice).isCancelable());
        notice.findViewById(R.id.retry_button).performClick();
        // Running the main looper carries out the recreation that retry posted, which destroys the
        // first instance.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isDestroyed());
    }

    @Test
    public void openedNotificationOpensItsMatch() throws Exception {
        start();
        // The handler is invoked directly with a result carrying match_id 7; it starts
        // MainActivity with that id, which the next line builds, and that instance then starts the
        // live screen for match 7.
        OneSignal.notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(new JSONObject().put("match_id", "7")));
        Robolectric.buildActivity(MainActivity.class, next(MainActivity.class, "7")).setup();
        next(LiveMatchDetailActivity.class, "7");
    }

    @Test
    public void consentFailureIsLogged() throws Exception {
        start();
        // The consent check logs its failure as the first entry under this tag during start.
        assertEquals("1: No consent service available", ShadowLog.getLogsForTag("GDPR_DEBUG_CHECK").get(0).msg);
    }

    @Test
    public void highlightDialogOpensTheHighlightList() throws Exception {
        // Clicking the highlights button shows a dialog with a watch button.
        start("highlights", "[{'title':'Goals','article_url':'http://127.0.0.1:18080/v/1'}]").findViewById(R.id.highlights_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watch_button).performClick(); // no ad loaded: Highlight opens at once
        assertFalse(dialog.isShowing());
        // Highlight is started without any match_id, so next checks for null.
        RecyclerView list = Robolectric.buildActivity(Highlight.class, next(Highlight.class, null)).setup().get().findViewById(R.id.highlight_list);
        AppHost.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        Served.row(list, 0).performClick();
        // Clicking a highlight row starts an activity whose data is that row's article_url.
        assertEquals("http://127.0.0.1:18080/v/1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
