/*
 * Checks the News screen against a served news reply: filler items, local date formatting, clicks
 * and the error and failure views. setUp fixes the default zone at GMT+02:00 and the locale at US
 * so that formatted dates are the same on any machine, and tearDown puts the zone back. open
 * starts the server with the reply, builds News and waits until its loading view is gone, which
 * marks the end of the load whether it succeeded or failed.
 */
package com.awesomedevcoders.matchline;

import android.view.View;

import com.awesomedevcoders.matchline.News.News;

import dataserver.DataServer;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.AppHost;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DataServer server;
    /**
     * Captured when the test instance is created, before setUp changes the default, so tearDown
     * can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        AppHost.installProviders();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    private News open(String reply) throws Exception {
        server = Served.start(folder.getRoot(), "news", reply);
        News news = Robolectric.buildActivity(News.class).setup().get();
        AppHost.idleUntil(() -> news.loadingView.getVisibility() == View.GONE);
        return news;
    }

    @Test
    public void twelveArticlesGetFillersAtFiveAndElevenAndLocalDates() throws Exception {
        // Twelve articles; the twelfth has a publish date that is not in the parsable pattern.
        String articles = "";
        for (int i = 1; i <= 12; i++) {
            articles += (i > 1 ? "," : "") + "{'title':'T','image':'http://127.0.0.1:18080/i','url':'http://127.0.0.1:18080/a/" + i
                    + "','content':'c','source_name':'S','publish_date':'" + (i == 12 ? "yesterday" : "2024-03-01 18:30") + "'}";
        }
        News news = open("{'success':true,'news':[" + articles + "]}");
        // 12 articles plus fillers at positions 5 and 11 make 14 items, so articles 1–5 sit at
        // 0–4, 6–10 at 6–10 and 11–12 at 12–13.
        assertEquals(14, news.newsItems.size());
        assertNull(news.newsItems.get(5).articleUrl);
        assertNull(news.newsItems.get(11).articleUrl);
        // 18:30 in the reply shows as 08:30 PM, two hours later, so the served time is read as UTC
        // and shown in GMT+02:00.
        assertEquals("01-Mar-2024, 08:30 PM", news.newsItems.get(0).publishDate);
        // An unparsable date is shown as it came; position 13 is article 12.
        assertEquals("yesterday", news.newsItems.get(13).publishDate);
        assertEquals(View.VISIBLE, news.recyclerView.getVisibility());
        Served.row(news.recyclerView, 5).performClick(); // a filler opens nothing
        Served.row(news.recyclerView, 6).performClick();
        // Row 6 is article 6, so its click opens a/6.
        assertEquals("http://127.0.0.1:18080/a/6", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void successFalseShowsTheErrorViewAndBadJsonTheFailureView() throws Exception {
        assertEquals(View.VISIBLE, open("{'success':false}").errorView.getVisibility());
        // The first server is stopped so the second open can start again on port 18080; tearDown
        // then stops the second one.
        server.stop();
        // An article with only a title makes the load fail, which shows the failure view instead
        // of the error view.
        assertEquals(View.VISIBLE, open("{'success':true,'news':[{'title':'no other keys'}]}").failureView.getVisibility());
    }
}
