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
 * One Runnable for many posted jobs: action picks the case, and target and argument are cast to
 * the types that case expects. A caller that pairs an action with other types gets a
 * ClassCastException when the job runs, not when it is built. Any action not listed here, negative
 * or above 27 included, falls to the default branch and is treated as a TeamFragment job.
 */
public final class TaskRunnable implements Runnable {
    public final Object target, argument;
    public final int action;
    public TaskRunnable(int action, Object target, Object argument){
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((FontTarget) target).applyTypeface((Typeface) argument);
                break;
            // Cases 1 to 18 hand target and argument unchanged to a static helper. Each cast must
            // match what the poster supplied.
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
                int schedulerState = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                break;
            case 20:
                G_2 host = (G_2) target;
                PendingResult pendingResult = (PendingResult) argument;
                host.b.a(new PendingResultCallback(pendingResult, host));
                break;
            case 21:
                // The finally block calls scheduleNext even when the task throws, so the serial
                // queue keeps moving. The break inside try still runs finally first, and any
                // exception still propagates after the next task is scheduled.
                try {
                    ((Runnable) argument).run();
                    break;
                } finally {
                    ((SerialExecutor) target).scheduleNext();
                }
            case 22:
                MatchStatsFragment mn = (MatchStatsFragment)target;
                JSONArray response1 = (JSONArray) argument;
                // The list is cleared before anything is parsed, so an empty reply leaves no stale
                // rows behind.
                mn.items.clear();
                try {
                    // Leaving the switch here keeps the recycler view hidden and puts the empty
                    // view in place of the progress view.
                    if (response1.length() == 0) {
                        mn.progressView.setVisibility(View.GONE);
                        mn.emptyView.setVisibility(View.VISIBLE);
                        break;
                    }

                    // getString, getInt and getDouble throw when a key is missing or has the wrong
                    // type. That lands in the catch, which retries after 1000 ms. Rows added
                    // before the failure stay in items until the next run clears them.
                    for (int i = 0; i < response1.length(); i++) {
                        JSONObject playerObj = response1.getJSONObject(i);
                        String playerName = playerObj.getString("player_name");
                        String photoUrl = playerObj.getString("photo");
                        String teamName = playerObj.getString("team_name");
                        String teamLogo = playerObj.getString("logo");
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
                        mn.items.add(item);

                    }

                    Context context = mn.getContext();
                    // The adapter gets its context and items after construction, so both must be
                    // set before it is attached to the recycler view.
                    MatchListAdapter adapter =new MatchListAdapter(1);
                    adapter.context=context;
                    adapter.items=mn.items;
                    mn.recyclerView.setAdapter(adapter);


                    mn.progressView.setVisibility(View.GONE);
                    mn.recyclerView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    mn.handler.postDelayed(new app.ui.sheet.TaskRunnable(mn, 26), 1000);
                }
                break;
            case 23:
                JSONArray goalsArray = (JSONArray) target;
                LinearLayout layout = (LinearLayout) argument;

                // The loop stops once the layout's context is null. Each entry is wrapped on its
                // own, so one bad entry is skipped and the rest are still added. Because every
                // field uses optString with a default, only a non-object element throws.
                for (int i = 0; i < goalsArray.length() && layout.getContext() != null; i++) {
                    try {
                        JSONObject goal = goalsArray.getJSONObject(i);
                        String time = goal.optString("event_time", "0");
                        String inGoal = goal.optString("player_in", "Unknown In");
                        String outGoal = goal.optString("player_out", "Unknown Out");

                        Context context = layout.getContext();
                        TextView tv = new TextView(context);
                        String modifiedTime=time;
                        // The time is followed by an apostrophe as a minutes mark. Time "45" with
                        // players A and B renders "45'", then a green "IN: A", then a red "OUT:
                        // B". Missing fields show "0", "Unknown In" and "Unknown Out".
                        tv.setText(Html.fromHtml( modifiedTime + "'<br>" +
                                "<font color='#00AC05'>IN: " + inGoal + "</font><br>" +
                                "<font color='#ee1c07'>OUT: " + outGoal + "</font>"));

                        // setPadding takes pixels, so this is 16 px on every side. The 16 px
                        // bottom margin below separates the cards.
                        int padding = 16;
                        tv.setPadding(padding, padding, padding, padding);
                        tv.setBackgroundColor(Color.WHITE);
                        tv.setTextColor(Color.BLACK);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.setMargins(0, 0, 0, 16);

                        layout.addView(tv, params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 24:
                MatchNewsFragment lv = (MatchNewsFragment) target;
                JSONObject statsResponse1 = (JSONObject) argument;
                Handler handler1 = lv.handler;
                try {
                    String status = statsResponse1.optString("status");
                    String message = statsResponse1.optString("message");
                    JSONObject data = statsResponse1.optJSONObject("data");
                    // The "No data found" message is checked before status, so that reply shows
                    // the empty state even when status is not "success". Any other non-success
                    // reply retries after one second.
                    if ("No data found".equalsIgnoreCase(message)) {
                        lv.loadingView.setVisibility(View.GONE);
                        lv.contentView.setVisibility(View.GONE);
                        lv.errorView.setVisibility(View.GONE);
                        lv.emptyView.setVisibility(View.VISIBLE);
                        break;
                    }
                    if (!"success".equals(status)) {
                        handler1.postDelayed(new StatsRetryTask(lv, 1), 1000);

                        break;
                    }
                    if (data == null || data.length() == 0) {
                        lv.loadingView.setVisibility(View.GONE);
                        lv.contentView.setVisibility(View.GONE);
                        lv.errorView.setVisibility(View.GONE);
                        lv.emptyView.setVisibility(View.VISIBLE);
                        break;
                    }
                    lv.contentView.setVisibility(View.VISIBLE);
                    lv.loadingView.setVisibility(View.GONE);
                    lv.emptyView.setVisibility(View.GONE);
                    lv.errorView.setVisibility(View.GONE);
                    // Removing before posting keeps only one refresh pending, so repeated
                    // successes do not stack refresh loops. Only this success path schedules the
                    // 30 second refresh. The empty and retry paths leave it unscheduled.
                    handler1.removeCallbacks(lv.refreshRunnable);
                    handler1.postDelayed(lv.refreshRunnable, 30000);
                    int homePossession = data.optInt("home_ball_possession", 0);
                    int awayPossession = data.optInt("away_ball_possession", 0);
                    lv.homePossessionText.setText(homePossession + "%");
                    lv.awayPossessionText.setText(awayPossession + "%");
                    ProgressBar possessionBar = lv.rootView.findViewById(R.id.progressLine);
                    possessionBar.setMax(100);
                    // When both values are 0 the bar is drawn half full in the home colour.
                    // Otherwise home is the primary progress and away the secondary. The secondary
                    // is drawn under the primary, so it ends at home + away to show away's share.
                    if (homePossession == 0 && awayPossession == 0) {
                        possessionBar.setProgress(50);
                        possessionBar.setProgressTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#018577")));
                    } else {
                        possessionBar.setProgress(homePossession);
                        possessionBar.setProgressTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#018577")));

                        possessionBar.setSecondaryProgress(homePossession + awayPossession);
                        possessionBar.setSecondaryProgressTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#10B6BD")));
                    }
                    lv.homeShotsOnGoal.setText(data.optString("home_shots_on_goal", "0"));
                    lv.awayShotsOnGoal.setText(data.optString("away_shots_on_goal", "0"));
                    lv.homePassesAccurate.setText(data.optString("home_passes_accurate", "0"));
                    lv.awayPassesAccurate.setText(data.optString("away_passes_accurate", "0"));
                    lv.homeTotalShots.setText(data.optString("home_total_shots", "0"));
                    lv.awayTotalShots.setText(data.optString("away_total_shots", "0"));
                    lv.homeOffsides.setText(data.optString("home_offsides", "0"));
                    lv.awayOffsides.setText(data.optString("away_offsides", "0"));
                    lv.homeFouls.setText(data.optString("home_fouls", "0"));
                    lv.awayFouls.setText(data.optString("away_fouls", "0"));
                    lv.homeCorners.setText(data.optString("home_corners", "0"));
                    lv.awayCorners.setText(data.optString("away_corners", "0"));
                    lv.homeTotalShotsStat.setText(data.optString("home_total_shots", "0"));
                    lv.awayTotalShotsStat.setText(data.optString("away_total_shots", "0"));
                    lv.homeShotsOffGoal.setText(data.optString("home_shots_off_goal", "0"));
                    lv.awayShotsOffGoal.setText(data.optString("away_shots_off_goal", "0"));
                    lv.homeShotsOnGoalStat.setText(data.optString("home_shots_on_goal", "0"));
                    lv.awayShotsOnGoalStat.setText(data.optString("away_shots_on_goal", "0"));
                    lv.homeBlockedShots.setText(data.optString("home_blocked_shots", "0"));
                    lv.awayBlockedShots.setText(data.optString("away_blocked_shots", "0"));
                    lv.homeInsideBox.setText(data.optString("home_inside_box", "0"));
                    lv.awayInsideBox.setText(data.optString("away_inside_box", "0"));
                    lv.homeOutsideBox.setText(data.optString("home_outside_box", "0"));
                    lv.awayOutsideBox.setText(data.optString("away_outside_box", "0"));
                    lv.homeSaves.setText(data.optString("home_saves", "0"));
                    lv.awaySaves.setText(data.optString("away_saves", "0"));
                    lv.homeTotalPasses.setText(data.optString("home_total_passes", "0"));
                    lv.awayTotalPasses.setText(data.optString("away_total_passes", "0"));
                    lv.homePassPercent.setText(data.optString("home_pass_percent", "0") + "%");
                    lv.awayPassPercent.setText(data.optString("away_pass_percent", "0") + "%");
                    lv.homePassesAccurateStat.setText(data.optString("home_passes_accurate", "0"));
                    lv.awayPassesAccurateStat.setText(data.optString("away_passes_accurate", "0"));
                    lv.homeYellowCards.setText(data.optString("home_yellow_cards", "0"));
                    lv.awayYellowCards.setText(data.optString("away_yellow_cards", "0"));
                    lv.homeRedCards.setText(data.optString("home_red_cards", "0"));
                    lv.awayRedCards.setText(data.optString("away_red_cards", "0"));
                } catch (Exception e) {
                    handler1.postDelayed(new StatsRetryTask(lv, 1), 1000);
                }
                break;
            case 25:
                News news = (News) target;
                JSONObject response7 = (JSONObject) argument;
                List<NewsItem> newsList = news.newsItems;

                // A labeled break leaves only the try block, so the loading view below is still
                // hidden on the early exits.
                parseNews:
                try {
                    if (!response7.getBoolean("success")) {
                        news.errorView.setVisibility(View.VISIBLE);
                        break parseNews;
                    }

                    JSONArray array = response7.getJSONArray("news");
                    // The list is cleared only after the "news" array has been read, so a reply
                    // without that array leaves the previous items in place. A reply with success
                    // false also keeps them.
                    newsList.clear();

                    if (array.length() == 0) {
                        news.errorView.setVisibility(View.VISIBLE);
                        news.recyclerView.setVisibility(View.GONE);
                        break parseNews;
                    }

                    // Articles and filler items share one list. With 12 articles the articles sit
                    // at 0-4, 6-10 and 12-13, with fillers at 5 and 11, giving 14 entries. Any
                    // code that maps a list position to an article must skip the fillers.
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
                            // Input must match "yyyy-MM-dd HH:mm" exactly, for example "18:30"
                            // with a zero-padded date. On a device at GMT+2 that time shows as
                            // "08:30 PM". Any parse or format failure shows the raw string
                            // instead.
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
                        newsList.add(item);
                        adPosition++;

                        // An empty item after every fifth article
                        if (adPosition % adInsertInterval == 0) {
                            NewsItem adItem = new NewsItem();
                            newsList.add(adItem);
                        }
                    }

                    news.adapter.notifyDataSetChanged();
                    news.recyclerView.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    news.failureView.setVisibility(View.VISIBLE);
                }

                // This runs on every path, including the labeled breaks and the JSONException
                // catch, so the loading view never stays up.
                news.loadingView.setVisibility(View.GONE);
                break;
            // The emptiness check reads cupMatches after parseMatches has run, so it reflects
            // whatever that call left in the list. The loading view is hidden whether parsing
            // succeeds or throws.
            case 26:
                CupMatchFragment cimn = (CupMatchFragment) target;
                JSONArray response123 = (JSONArray) argument;
                ArrayList cupMatches = cimn.cupMatches;
                try {
                    cimn.parseMatches(response123);
                    if (cupMatches.isEmpty()) {
                        cimn.emptyView.setVisibility(View.VISIBLE);
                        cimn.recyclerView.setVisibility(View.GONE);
                        cimn.contentContainer.setVisibility(View.GONE);
                    } else {
                        Context context = cimn.getContext();
                        // A new adapter is built on each success, so it always wraps the current
                        // cupMatches list.
                        MatchListAdapter adapter = new MatchListAdapter(context, cupMatches);
                        cimn.recyclerView.setAdapter(adapter);
                        cimn.recyclerView.setVisibility(View.VISIBLE);
                        cimn.contentContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the container is shown together with the error view, so the error
                    // is visible inside it.
                    cimn.errorView.setVisibility(View.VISIBLE);
                    cimn.contentContainer.setVisibility(View.VISIBLE);
                }
                cimn.loadingView.setVisibility(View.GONE);
                break;
            // A network failure hides the loading view and shows the error view. The recycler view
            // and the container are left as they were.
            case 27:
                CupMatchFragment cimnn = (CupMatchFragment) target;
                VolleyError error = (VolleyError) argument;
                error.printStackTrace();
                cimnn.loadingView.setVisibility(View.GONE);
                cimnn.errorView.setVisibility(View.VISIBLE);
                break;
            // This follows case 25 for a TeamFragment, using newsRecyclerView. A JSONException
            // here shows emptyView, where case 25 shows failureView.
            default:
                TeamFragment news2 = (TeamFragment) target;
                JSONObject response11 = (JSONObject) argument;
                List<NewsItem> newsList1 = news2.newsItems;

                parseTeamNews:
                try {
                    if (!response11.getBoolean("success")) {
                        news2.errorView.setVisibility(View.VISIBLE);
                        break parseTeamNews;
                    }

                    JSONArray array = response11.getJSONArray("news");
                    newsList1.clear();

                    if (array.length() == 0) {
                        news2.errorView.setVisibility(View.VISIBLE);
                        news2.newsRecyclerView.setVisibility(View.GONE);
                        break parseTeamNews;
                    }

                    // As in case 25, a filler item follows every fifth article, so 10 articles
                    // give 12 entries.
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
                        newsList1.add(item);
                        adPosition++;

                        // An empty item after every fifth article
                        if (adPosition % adInsertInterval == 0) {
                            NewsItem adItem = new NewsItem();
                            newsList1.add(adItem);
                        }
                    }

                    news2.adapter.notifyDataSetChanged();
                    news2.newsRecyclerView.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    news2.emptyView.setVisibility(View.VISIBLE);
                }

                news2.loadingView.setVisibility(View.GONE);
                break;
        }
    }
}
