/*
 * Runs one deferred action chosen by an integer code, applying it to a stored target with one
 * stored argument, so a single Runnable type can be posted to a handler or executor for many
 * unrelated jobs. Codes 0 to 21 hand the target and argument to one method, such as an SDK
 * callback, setting an image, finishing a scheduled job or chaining a serial executor. Codes 22 to
 * 27 and the default case turn a JSON reply or a network error into view state for player stats,
 * substitutions, live match stats, news lists and cup matches. The caller must pair each code with
 * the exact types that its case casts to, because a mismatch throws ClassCastException only when
 * run() executes. Several screen cases post retries or periodic refreshes back through the
 * fragment's own Handler.
 */
package app.tasks;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.G_2;

import com.android.volley.VolleyError;
import com.applovin.impl.p9;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.q_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.awesomedevcoders.matchline.News.News;
import com.awesomedevcoders.matchline.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;

import result.PendingResult;
import result.PendingResultCallback;

import app.matchlist.MatchListAdapter;

import articles.NewsItem;

import competition.CupMatchFragment;


import executor.SerialExecutor;

import flow.ConfigUpdateScope;

import matchtabs.MatchNewsFragment;
import matchtabs.MatchStatsFragment;
import matchdetail.StatsRetryTask;

import matches.MatchItem;

import overview.TeamFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Holds an action code and its two operands; all three fields are final and set only in the
 * constructor, so a posted instance always runs the same case with the same objects.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Both operands are untyped; each case casts them to its own types, and in case 23 the
     * JSONArray is the target and the layout is the argument.
     */
    public final Object target, argument;
    /**
     * Values 0 to 27 select a named case; any other value, negatives included, falls to the
     * default branch, which expects a TeamFragment target and a JSONObject argument.
     */
    public final int action;
    /**
     * Nothing is validated here, so a wrong code or a wrongly typed operand is only discovered
     * when run() casts it.
     */
    public TaskRunnable(int action, Object target, Object argument){
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // No case returns a value; each one either forwards the call or mutates the views and
        // lists it reaches through the target.
        switch (action) {
            case 0:
                ((FontTarget) target).applyTypeface((Typeface) argument);
                break;
            // Cases 1 to 18 each call one method through a class name, passing the cast target and
            // argument, and do nothing else; any exception from that call propagates out of run().
            case 1:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) target, (AppLovinAd) argument);
                break;
            case 2:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) target, (MotionEvent) argument);
                break;
            case 3:
                com.applovin.impl.adview.a_2.u((com.applovin.impl.adview.a_2) target, (WebView) argument);
                break;
            case 4:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) target, (p9) argument);
                break;
            case 5:
                NativeCrashReporter.a((NativeCrashReporter) target, (com.applovin.impl.sdk.e_2.b_2) argument);
                break;
            case 6:
                com.applovin.impl.sdk.i_2.d((com.applovin.impl.sdk.i_2) target, (Activity) argument);
                break;
            case 7:
                com.applovin.impl.sdk.i_2.a((com.applovin.impl.sdk.i_2) target, (String) argument);
                break;
            case 8:
                com.applovin.impl.sdk.j_2.k((com.applovin.impl.sdk.j_2) target, (AppLovinSdkInitializationConfiguration) argument);
                break;
            case 9:
                com.applovin.impl.sdk.k_2.a((com.applovin.impl.sdk.k_2) target, (AppLovinBidTokenCollectionListener) argument);
                break;
            // The cast is to Long, so a boxed Integer passed as the argument throws
            // ClassCastException here rather than being widened.
            case 10:
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) target, (Long) argument);
                break;
            case 11:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) target, (AppLovinNativeAdImpl) argument);
                break;
            case 12:
                q_2.e((q_2) target, (List) argument);
                break;
            case 13:
                q_2.c((q_2) target, (String) argument);
                break;
            case 14:
                q_2.a((q_2) target, (GetTopicsRequest) argument);
                break;
            case 15:
                ImageViewUtils.b((ImageView) target, (Bitmap) argument);
                break;
            case 16:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                break;
            case 17:
                UserMetadata.b((UserMetadata) target, (List) argument);
                break;
            case 18:
                RemoteConfigKt$configUpdates$1$registration$1.a((ConfigUpdateScope) target, (ConfigUpdate) argument);
                break;
            case 19:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                break;
            case 20:
                G_2 host = (G_2) target;
                PendingResult pendingResult = (PendingResult) argument;
                // Wraps the pending result together with the host in one callback object and hands
                // it to method a on the host's b field.
                host.b.a(new PendingResultCallback(pendingResult, host));
                break;
            case 21:
                // The finally block makes scheduleNext run whether the wrapped task returns or
                // throws; an exception still leaves run() after scheduleNext has been called.
                try {
                    ((Runnable) argument).run();
                    // This break leaves the switch only after the finally block below has run.
                    break;
                } finally {
                    ((SerialExecutor) target).scheduleNext();
                }
            case 22:
                MatchStatsFragment statsFragment = (MatchStatsFragment) target;
                JSONArray playersReply = (JSONArray) argument;
                // Cleared before parsing so a repeated reply replaces the player rows instead of
                // appending a second copy.
                statsFragment.items.clear();
                try {
                    // An empty array shows the empty view and leaves the recycler view untouched,
                    // with no adapter set by this call.
                    if (playersReply.length() == 0) {
                        statsFragment.progressView.setVisibility(View.GONE);
                        statsFragment.emptyView.setVisibility(View.VISIBLE);
                        break;
                    }

                    for (int i = 0; i < playersReply.length(); i++) {
                        // getString, getInt and getDouble throw JSONException for a missing or
                        // mistyped field; that ends the loop and lands in the catch below, with
                        // rows added so far left in the list.
                        JSONObject playerObj = playersReply.getJSONObject(i);
                        String playerName = playerObj.getString("player_name");
                        String photoUrl = playerObj.getString("photo");
                        String teamName = playerObj.getString("team_name");
                        String teamLogo = playerObj.getString("logo");
                        // The key is looked up exactly as written here, so the reply must use this
                        // spelling for the appearances count.
                        int appearances = playerObj.getInt("appearences");
                        int minutes = playerObj.getInt("minutes");
                        int goals = playerObj.getInt("goals");
                        int assists = playerObj.getInt("assists");
                        double rating = playerObj.getDouble("rating");

                        MatchItem item = new MatchItem();
                        item.playerName = playerName;
                        item.photo = photoUrl;
                        item.teamName = teamName;
                        item.logo = teamLogo;
                        item.appearances = appearances;
                        item.minutes = minutes;
                        item.goals = goals;
                        item.assists = assists;
                        item.rating = rating;
                        statsFragment.items.add(item);

                    }

                    Context context = statsFragment.getContext();
                    // A new adapter is built on every reply; it is given the fragment's own list
                    // object, so later changes to items show up through this adapter.
                    MatchListAdapter adapter =new MatchListAdapter(1);
                    adapter.context=context;
                    adapter.items=statsFragment.items;
                    statsFragment.recyclerView.setAdapter(adapter);


                    statsFragment.progressView.setVisibility(View.GONE);
                    statsFragment.recyclerView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any parse or view failure, a TaskRunnable from the app.ui.sheet package
                    // with code 26 is posted to the fragment's handler to run after 1000 ms.
                    statsFragment.handler.postDelayed(new app.ui.sheet.TaskRunnable(statsFragment, 26), 1000);
                }
                break;
            case 23:
                JSONArray goalsArray = (JSONArray) target;
                LinearLayout layout = (LinearLayout) argument;

                // The loop stops early if the layout no longer has a context; earlier rows stay
                // added.
                for (int i = 0; i < goalsArray.length() && layout.getContext() != null; i++) {
                    try {
                        // A malformed entry only skips itself: the JSONException is caught inside
                        // the loop, so later entries are still rendered.
                        JSONObject goal = goalsArray.getJSONObject(i);
                        // optString supplies a fallback for each missing key, so an entry with no
                        // fields still renders as a minute of 0 with placeholder player names.
                        String time = goal.optString("event_time", "0");
                        String inGoal = goal.optString("player_in", "Unknown In");
                        String outGoal = goal.optString("player_out", "Unknown Out");

                        Context context = layout.getContext();
                        TextView tv = new TextView(context);
                        // For an entry with event_time 63, player_in A and player_out B the text
                        // is three lines: 63', then IN: A and OUT: B, each wrapped in its own font
                        // colour.
                        tv.setText(Html.fromHtml( time + "'<br>" +
                                "<font color='#00AC05'>IN: " + inGoal + "</font><br>" +
                                "<font color='#ee1c07'>OUT: " + outGoal + "</font>"));

                        // setPadding takes pixels, so 16 is 16 px on every side at any screen
                        // density.
                        int padding = 16;
                        tv.setPadding(padding, padding, padding, padding);
                        tv.setBackgroundColor(Color.WHITE);
                        tv.setTextColor(Color.BLACK);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.setMargins(0, 0, 0, 16);

                        // Rows are only appended and the layout is never cleared, so running this
                        // case twice on one layout shows every substitution twice.
                        layout.addView(tv, params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 24:
                MatchNewsFragment liveStats = (MatchNewsFragment) target;
                JSONObject statsReply = (JSONObject) argument;
                // Read before the try block so the catch block can schedule a retry with it.
                Handler handler = liveStats.handler;
                try {
                    String status = statsReply.optString("status");
                    String message = statsReply.optString("message");
                    JSONObject data = statsReply.optJSONObject("data");
                    // Checked before the status, so a No data found message in any letter case
                    // shows the empty view even when the status is not success.
                    if ("No data found".equalsIgnoreCase(message)) {
                        liveStats.loadingView.setVisibility(View.GONE);
                        liveStats.contentView.setVisibility(View.GONE);
                        liveStats.errorView.setVisibility(View.GONE);
                        liveStats.emptyView.setVisibility(View.VISIBLE);
                        break;
                    }
                    if (!"success".equals(status)) {
                        // A non-success status leaves every view as it is and posts a
                        // StatsRetryTask with code 1 after 1000 ms.
                        handler.postDelayed(new StatsRetryTask(liveStats, 1), 1000);

                        break;
                    }
                    // A missing data object or one with no keys is treated like No data found.
                    if (data == null || data.length() == 0) {
                        liveStats.loadingView.setVisibility(View.GONE);
                        liveStats.contentView.setVisibility(View.GONE);
                        liveStats.errorView.setVisibility(View.GONE);
                        liveStats.emptyView.setVisibility(View.VISIBLE);
                        break;
                    }
                    liveStats.contentView.setVisibility(View.VISIBLE);
                    liveStats.loadingView.setVisibility(View.GONE);
                    liveStats.emptyView.setVisibility(View.GONE);
                    liveStats.errorView.setVisibility(View.GONE);
                    // Removing any pending refresh before posting keeps at most one refresh
                    // queued, which then runs 30000 ms (30 seconds) after the latest successful
                    // reply.
                    handler.removeCallbacks(liveStats.refreshRunnable);
                    handler.postDelayed(liveStats.refreshRunnable, 30000);
                    // optInt returns 0 for a missing key, which leads to the half-filled bar below
                    // when both sides are missing.
                    int homePossession = data.optInt("home_ball_possession", 0);
                    int awayPossession = data.optInt("away_ball_possession", 0);
                    liveStats.homePossessionText.setText(homePossession + "%");
                    liveStats.awayPossessionText.setText(awayPossession + "%");
                    // findViewById can return null if the root layout lacks this id; the resulting
                    // NullPointerException is caught below and turned into a retry.
                    ProgressBar possessionBar = liveStats.rootView.findViewById(R.id.progressLine);
                    possessionBar.setMax(100);
                    // When both values are 0 the bar is drawn half full in the home colour.
                    // Otherwise home is the primary progress and away the secondary. The secondary
                    // is drawn under the primary, so it ends at home + away to show away's share.
                    if (homePossession == 0 && awayPossession == 0) {
                        // Example: home 0 and away 0 give progress 50; the secondary progress is
                        // not touched, so it keeps whatever an earlier reply set.
                        possessionBar.setProgress(50);
                        possessionBar.setProgressTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#018577")));
                    } else {
                        possessionBar.setProgress(homePossession);
                        possessionBar.setProgressTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#018577")));

                        // Example: home 55 and away 45 give a primary of 55 and a secondary of
                        // 100, so the secondary colour fills the remaining 45.
                        possessionBar.setSecondaryProgress(homePossession + awayPossession);
                        possessionBar.setSecondaryProgressTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#10B6BD")));
                    }
                    // Each stat falls back to the text 0 when its key is missing; shots, accurate
                    // passes and shots on goal are each written to two separate views from the
                    // same key.
                    liveStats.homeShotsOnGoal.setText(data.optString("home_shots_on_goal", "0"));
                    liveStats.awayShotsOnGoal.setText(data.optString("away_shots_on_goal", "0"));
                    liveStats.homePassesAccurate.setText(data.optString("home_passes_accurate", "0"));
                    liveStats.awayPassesAccurate.setText(data.optString("away_passes_accurate", "0"));
                    liveStats.homeTotalShots.setText(data.optString("home_total_shots", "0"));
                    liveStats.awayTotalShots.setText(data.optString("away_total_shots", "0"));
                    liveStats.homeOffsides.setText(data.optString("home_offsides", "0"));
                    liveStats.awayOffsides.setText(data.optString("away_offsides", "0"));
                    liveStats.homeFouls.setText(data.optString("home_fouls", "0"));
                    liveStats.awayFouls.setText(data.optString("away_fouls", "0"));
                    liveStats.homeCorners.setText(data.optString("home_corners", "0"));
                    liveStats.awayCorners.setText(data.optString("away_corners", "0"));
                    liveStats.homeTotalShotsStat.setText(data.optString("home_total_shots", "0"));
                    liveStats.awayTotalShotsStat.setText(data.optString("away_total_shots", "0"));
                    liveStats.homeShotsOffGoal.setText(data.optString("home_shots_off_goal", "0"));
                    liveStats.awayShotsOffGoal.setText(data.optString("away_shots_off_goal", "0"));
                    liveStats.homeShotsOnGoalStat.setText(data.optString("home_shots_on_goal", "0"));
                    liveStats.awayShotsOnGoalStat.setText(data.optString("away_shots_on_goal", "0"));
                    liveStats.homeBlockedShots.setText(data.optString("home_blocked_shots", "0"));
                    liveStats.awayBlockedShots.setText(data.optString("away_blocked_shots", "0"));
                    liveStats.homeInsideBox.setText(data.optString("home_inside_box", "0"));
                    liveStats.awayInsideBox.setText(data.optString("away_inside_box", "0"));
                    liveStats.homeOutsideBox.setText(data.optString("home_outside_box", "0"));
                    liveStats.awayOutsideBox.setText(data.optString("away_outside_box", "0"));
                    liveStats.homeSaves.setText(data.optString("home_saves", "0"));
                    liveStats.awaySaves.setText(data.optString("away_saves", "0"));
                    liveStats.homeTotalPasses.setText(data.optString("home_total_passes", "0"));
                    liveStats.awayTotalPasses.setText(data.optString("away_total_passes", "0"));
                    // Only the pass percentages get a percent sign appended; the other counts are
                    // shown as the raw strings.
                    liveStats.homePassPercent.setText(data.optString("home_pass_percent", "0") + "%");
                    liveStats.awayPassPercent.setText(data.optString("away_pass_percent", "0") + "%");
                    liveStats.homePassesAccurateStat.setText(data.optString("home_passes_accurate", "0"));
                    liveStats.awayPassesAccurateStat.setText(data.optString("away_passes_accurate", "0"));
                    liveStats.homeYellowCards.setText(data.optString("home_yellow_cards", "0"));
                    liveStats.awayYellowCards.setText(data.optString("away_yellow_cards", "0"));
                    liveStats.homeRedCards.setText(data.optString("home_red_cards", "0"));
                    liveStats.awayRedCards.setText(data.optString("away_red_cards", "0"));
                } catch (Exception e) {
                    // Any exception thrown while reading the reply or updating views schedules the
                    // same 1000 ms retry as a non-success status.
                    handler.postDelayed(new StatsRetryTask(liveStats, 1), 1000);
                }
                break;
            case 25:
                News news = (News) target;
                JSONObject newsReply = (JSONObject) argument;
                List<NewsItem> newsList = news.newsItems;

                // The label lets each break below jump past the rest of the parsing to the line
                // that hides the loading view, so that view is hidden on every path that
                // completes.
                parseNews:
                try {
                    // getBoolean throws if success is missing, which shows the failure view; a
                    // false value shows the error view and keeps the previous articles, since the
                    // list is cleared only after this check.
                    if (!newsReply.getBoolean("success")) {
                        news.errorView.setVisibility(View.VISIBLE);
                        break parseNews;
                    }

                    JSONArray array = newsReply.getJSONArray("news");
                    // The list object is shared with the adapter, so it is cleared and refilled in
                    // place rather than replaced.
                    newsList.clear();

                    if (array.length() == 0) {
                        news.errorView.setVisibility(View.VISIBLE);
                        news.recyclerView.setVisibility(View.GONE);
                        break parseNews;
                    }

                    // Example: 12 articles produce empty items after the 5th and 10th, a list of
                    // 14; exactly 5 articles end the list with one empty item.
                    int adInsertInterval = 5;
                    int adPosition = 0;

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        String title = obj.getString("title");
                        String imageUrl = obj.getString("image");
                        String articleUrl = obj.getString("url");
                        String content = obj.getString("content");
                        String sourceName = "Source: " + obj.getString("source_name");

                        String dateTimeString = obj.getString("publish_date");
                        // The whole string must match this pattern; a value with seconds or a T
                        // separator throws, and the raw text is shown instead.
                        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                        String formattedDate;

                        // Publish dates arrive in GMT; show them in the device's zone, or raw if unparsable
                        try {
                            LocalDateTime utcDateTime = LocalDateTime.parse(dateTimeString, inputFormatter);

                            // The output uses a 12-hour clock with an AM/PM marker, and the month
                            // abbreviation comes from the device's default locale.
                            DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy, hh:mm a");
                            formattedDate = utcDateTime.atZone(ZoneId.of("GMT"))
                                    .withZoneSameInstant(ZoneId.systemDefault())
                                    .format(outputFormatter);
                        } catch (Exception e) {
                            e.printStackTrace();
                            formattedDate = dateTimeString;
                        }

                        NewsItem item = new NewsItem(title, imageUrl, articleUrl, content, sourceName, formattedDate);
                        newsList.add(item);
                        // Counts articles only, so the empty items never shift the interval.
                        adPosition++;

                        // An empty item after every fifth article
                        if (adPosition % adInsertInterval == 0) {
                            NewsItem adItem = new NewsItem();
                            newsList.add(adItem);
                        }
                    }

                    // Only reached when every article parsed; the adapter is told that the whole
                    // data set changed, not which rows.
                    news.adapter.notifyDataSetChanged();
                    news.recyclerView.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSON error shows the failure view, unlike a false success flag or an empty
                    // list, which show the error view.
                    news.failureView.setVisibility(View.VISIBLE);
                }

                // Runs after the labeled breaks and after a caught JSONException, but not if some
                // other exception escapes the try.
                news.loadingView.setVisibility(View.GONE);
                break;
            case 26:
                CupMatchFragment cupFragment = (CupMatchFragment) target;
                JSONArray groupsReply = (JSONArray) argument;
                // The local variable holds the list object that the field referred to before
                // parseMatches runs, and the empty check below reads that same object.
                ArrayList cupMatches = cupFragment.cupMatches;
                try {
                    cupFragment.parseMatches(groupsReply);
                    // An empty result hides both the list and its container and shows only the
                    // empty view.
                    if (cupMatches.isEmpty()) {
                        cupFragment.emptyView.setVisibility(View.VISIBLE);
                        cupFragment.recyclerView.setVisibility(View.GONE);
                        cupFragment.contentContainer.setVisibility(View.GONE);
                    } else {
                        Context context = cupFragment.getContext();
                        // A new adapter over the fragment's list is set on each successful reply.
                        MatchListAdapter adapter = new MatchListAdapter(context, cupMatches);
                        cupFragment.recyclerView.setAdapter(adapter);
                        cupFragment.recyclerView.setVisibility(View.VISIBLE);
                        cupFragment.contentContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including one from parseMatches, shows the error view inside
                    // the visible container.
                    cupFragment.errorView.setVisibility(View.VISIBLE);
                    cupFragment.contentContainer.setVisibility(View.VISIBLE);
                }
                // Reached after both branches and after any caught Exception, so the loading view
                // is always cleared once this case finishes.
                cupFragment.loadingView.setVisibility(View.GONE);
                break;
            case 27:
                CupMatchFragment failedCupFragment = (CupMatchFragment) target;
                // A network failure only swaps the loading view for the error view; the recycler
                // view and the container keep their current visibility.
                VolleyError error = (VolleyError) argument;
                error.printStackTrace();
                failedCupFragment.loadingView.setVisibility(View.GONE);
                failedCupFragment.errorView.setVisibility(View.VISIBLE);
                break;
            default:
                // Mirrors the news case above for a team screen, with the same GMT date conversion
                // and the same empty item after every fifth article.
                TeamFragment teamFragment = (TeamFragment) target;
                JSONObject teamNewsReply = (JSONObject) argument;
                List<NewsItem> teamNewsList = teamFragment.newsItems;

                parseTeamNews:
                try {
                    // A false success flag shows the error view and keeps the earlier items; a
                    // missing flag throws and shows the empty view.
                    if (!teamNewsReply.getBoolean("success")) {
                        teamFragment.errorView.setVisibility(View.VISIBLE);
                        break parseTeamNews;
                    }

                    JSONArray array = teamNewsReply.getJSONArray("news");
                    teamNewsList.clear();

                    // An empty news array clears the list and hides the recycler view, but the
                    // adapter is not notified here.
                    if (array.length() == 0) {
                        teamFragment.errorView.setVisibility(View.VISIBLE);
                        teamFragment.newsRecyclerView.setVisibility(View.GONE);
                        break parseTeamNews;
                    }

                    int adInsertInterval = 5;
                    int adPosition = 0;

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        String title = obj.getString("title");
                        String imageUrl = obj.getString("image");
                        String articleUrl = obj.getString("url");
                        String content = obj.getString("content");
                        String sourceName = "Source: " + obj.getString("source_name");

                        String dateTimeString = obj.getString("publish_date");
                        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                        String formattedDate;

                        // Publish dates arrive in GMT; show them in the device's zone, or raw if unparsable
                        try {
                            LocalDateTime utcDateTime = LocalDateTime.parse(dateTimeString, inputFormatter);

                            DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy, hh:mm a");
                            formattedDate = utcDateTime.atZone(ZoneId.of("GMT"))
                                    .withZoneSameInstant(ZoneId.systemDefault())
                                    .format(outputFormatter);
                        } catch (Exception e) {
                            e.printStackTrace();
                            formattedDate = dateTimeString;
                        }

                        NewsItem item = new NewsItem(title, imageUrl, articleUrl, content, sourceName, formattedDate);
                        teamNewsList.add(item);
                        adPosition++;

                        // An empty item after every fifth article
                        if (adPosition % adInsertInterval == 0) {
                            NewsItem adItem = new NewsItem();
                            teamNewsList.add(adItem);
                        }
                    }

                    teamFragment.adapter.notifyDataSetChanged();
                    teamFragment.newsRecyclerView.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Here a JSON error shows the empty view, unlike the news case above, which
                    // shows its failure view.
                    teamFragment.emptyView.setVisibility(View.VISIBLE);
                }

                // The label breaks and the caught JSONException both reach this line, so the
                // loading view is hidden on each of those paths.
                teamFragment.loadingView.setVisibility(View.GONE);
                break;
        }
    }
}
