/*
 * The constructor stores a target object and a numeric taskId, and run() casts the target to the
 * type that id expects and does that one job, ranging from sheet settling and activity recreation
 * to emoji font loading, lifecycle events, spring animation frames and match-screen view states.
 * Cases 0 and 24 keep themselves going: case 0 requests the sheet offset again while the drag
 * helper is still settling, and case 24 posts the next Choreographer frame while springs remain.
 * The cast is unchecked, so a target that does not match its taskId fails with ClassCastException.
 */
package app.ui.sheet;

import actions.IndexedAction;

import ads.InterstitialManager;

import alert.DialogParams;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.animation.AnimatorScaleListener;
import app.animation.FrameCallbackTask;
import app.animation.FrameClock;
import app.animation.MotionState;
import app.animation.SpringModel;
import app.animation.SpringMotion;
import app.ui.listeners.ClearIconDelegate;
import app.ui.listeners.DropdownIconDelegate;
import app.ui.listeners.MultiCallback;
import app.ui.listeners.MultiClickListener;

import collections.CallbackList;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.awesomedevcoders.matchline.Advenced.Setting;
import com.awesomedevcoders.matchline.Advenced.SplashScreen;
import com.awesomedevcoders.matchline.FinishedMatchDetail.FinishedMatchDetail;
import com.awesomedevcoders.matchline.LiveMatchDetail.LiveMatchDetailActivity;
import com.awesomedevcoders.matchline.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;

import components.ActivityHost;
import components.PendingTask;

import delegates.DelegateRunnable;

import dialogs.DialogBuilder;

import drag.DragHelper;

import emoji.EmojiMetadata;

import fonts.FontEntry;

import matchtabs.MatchStatsFragment;
import matchtabs.MatchTableFragment;

import holders.ObjectHolder;
import holders.TaskState;

import metadata.MetadataReader;

import posting.PostedAction;

import recreation.RecreateSupport;
import recreation.RecreationCallbacks;

import results.ResultTask;

import session.PendingCall;
import session.ServiceBinding;
import session.ServiceClient;
import session.SessionMonitor;

import sources.ResultSource;

import startup.InitListener;

import transitions.ViewRemoval;

import typefaces.TypefaceFactory;

import utils.SupportUtils;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

// Runs one of several deferred tasks on its target, chosen by taskId.
public final class TaskRunnable implements Runnable {
    /**
     * Its runtime type must match what the case for taskId casts it to.
     */
    public final Object target;
    /**
     * Ids 0 through 28 have their own cases; any other value, negative ones included, falls to the
     * default interstitial load.
     */
    public final int taskId;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                SheetOffsetPoster sheetOffsetPoster = (SheetOffsetPoster) this.target;
                // Clearing the flag first lets the requestOffset call below post a fresh callback.
                sheetOffsetPoster.postScheduled = false;
                // Only the side-sheet constructor of SheetOffsetPoster creates this task, so its
                // behavior is a SideSheetBehavior here.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetOffsetPoster.behavior;
                DragHelper dragHelper = sideSheetBehavior.dragHelper;
                // Once settling has stopped, or there is no drag helper, the offset is passed to
                // setState only when state is 2. Otherwise the chain ends here.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setState(sheetOffsetPoster.pendingOffset);
                        return;
                    }
                    return;
                }
                // While settling continues, the same offset is requested again, which posts this
                // task for the next animation frame; this repeats each frame until settling stops.
                sheetOffsetPoster.requestOffset(sheetOffsetPoster.pendingOffset);
                return;
            case 1:
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = RecreateSupport.mainHandler;
                Method relaunchMethod = RecreateSupport.relaunchMethod;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate() is used directly; the reflective path below
                // runs only on older levels when the needed reflected members exist.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // The API 26/27 path needs relaunchMethod, so without it the code falls back to
                // recreate().
                if ((sdkInt == 26 || sdkInt == 27) && relaunchMethod == null) {
                    activity.recreate();
                    return;
                }
                // With neither stop-activity method resolved, the reflective path is abandoned.
                if (RecreateSupport.stopActivityMethod == null && RecreateSupport.stopActivityMethodCompat == null) {
                    activity.recreate();
                    return;
                }
                try {
                    // The token and main-thread object are read reflectively from the activity; a
                    // null for either, or any exception in this block, ends in a plain recreate().
                    Object token = RecreateSupport.tokenField.get(activity);
                    if (token == null) {
                        activity.recreate();
                        return;
                    }
                    Object mainThread = RecreateSupport.mainThreadField.get(activity);
                    if (mainThread == null) {
                        activity.recreate();
                        return;
                    }
                    Application application = activity.getApplication();
                    // The callbacks are registered on the application before the relaunch so they
                    // receive the lifecycle events that follow it; the posted action carries them
                    // together with the token.
                    RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                    application.registerActivityLifecycleCallbacks(callbacks);
                    handler.post(new PostedAction(1, callbacks, token, false));
                    boolean legacyRelaunch = sdkInt == 26 || sdkInt == 27;
                    try {
                        if (legacyRelaunch) {
                            // On API 26 and 27 the relaunch goes through the reflected method on
                            // the main-thread object with the token and fixed null, 0 and false
                            // arguments; other levels reaching here use recreate().
                            relaunchMethod.invoke(mainThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                            return;
                        } else {
                            activity.recreate();
                            return;
                        }
                    } finally {
                        // The finally queues a second action with the application and callbacks
                        // whether the relaunch returned or threw.
                        handler.post(new PostedAction(2, application, callbacks, false));
                    }
                } catch (Throwable ignored) {
                    activity.recreate();
                    return;
                }
            case 2:
                ((ClearIconDelegate) this.target).animateIcon(true);
                return;
            case 3:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.target;
                // The end icon's checked state and popupShowing both follow whether the dropdown
                // popup is showing right now.
                boolean isPopupShowing = dropdownIconDelegate.autoCompleteView.isPopupShowing();
                dropdownIconDelegate.setEndIconChecked(isPopupShowing);
                dropdownIconDelegate.popupShowing = isPopupShowing;
                return;
            case 4:
                ((TextInputLayout) this.target).inputFrame.requestLayout();
                return;
            case 5:
                View detachedView = ((ViewRemoval) this.target).view;
                ViewParent parent = detachedView.getParent();
                // Only a ViewGroup parent can remove the view; with no parent or another parent
                // type nothing happens.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(detachedView);
                    return;
                }
                return;
            case 6:
                // Loads the emoji font and builds its metadata, then reports the result.
                FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;
                // If callback is already null there is nothing to report to, so the font is never
                // fetched.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    // Only result code 0 goes on; any other code is thrown and ends in the failure
                    // branch below.
                    FontEntry fontEntry = loader.fetchFont();
                    int resultCode = fontEntry.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        // The endSection in the outer finally closes this buildTypeface section
                        // even when typeface creation, file mapping or metadata reading throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontEntry[] fonts = new FontEntry[]{fontEntry};
                        SupportUtils.beginTrace("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Both a mapped buffer and a typeface are needed to build the metadata; a
                        // null for either becomes a failure passed to the callback.
                        MappedByteBuffer buffer = SupportUtils.mapFile(loader.context, fontEntry.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } finally {
                        Trace.endSection();
                    }
                    // callback is read again under lock because loading ran outside the lock, and
                    // the callback may have been cleared meanwhile.
                    synchronized (loader.lock) {
                        com.bumptech.glide.f_2 callback = loader.callback;
                        if (callback != null) {
                            callback.x(metadata);
                        }
                    }
                    // cleanUp() runs after both the success report and the failure report.
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        com.bumptech.glide.f_2 callback = loader.callback;
                        if (callback != null) {
                            callback.w(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 7:
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = processOwner.registry;
                // ON_PAUSE is dispatched only when resumedCounter is 0. ON_STOP then also needs
                // startedCounter to be 0 and pauseSent to be set, and pauseSent is set whenever
                // this pass dispatches ON_PAUSE.
                if (processOwner.resumedCounter == 0) {
                    processOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // Example: resumedCounter 0 and startedCounter 1 dispatch ON_PAUSE only, leaving
                // pauseSent true, so a later pass that finds startedCounter 0 also dispatches
                // ON_STOP.
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.stopSent = true;
                    return;
                }
                return;
            case 8:
                PendingCall pendingCall = (PendingCall) this.target;
                ObjectHolder holder = pendingCall.holder;
                if (holder != null) {
                    TaskState taskState = (TaskState) holder.value;
                    // A task that is already done or cancelled is left alone; otherwise the holder
                    // is cancelled. The callback is cleared either way, even with no holder.
                    if (!taskState.done && !taskState.cancelled) {
                        holder.cancel();
                    }
                }
                pendingCall.callback = null;
                return;
            case 9:
                ((SessionMonitor) this.target).flush();
                return;
            case 10:
                ServiceClient serviceClient = ((ServiceBinding) this.target).client;
                // The work goes to the client's executor as IndexedAction 20, so it runs there and
                // not on the thread that ran this task.
                serviceClient.executor.execute(new IndexedAction(serviceClient, 20));
                return;
            case 11:
                // Cases 11 through 17 only pass the target to a static method of a library class.
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            case 12:
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) this.target);
                return;
            case 13:
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) this.target);
                return;
            case 14:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 15:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            case 16:
                ForegroundNotifier.a((ForegroundNotifier) this.target);
                return;
            case 17:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 18:
                // Shows a non-cancelable dialog while the activity is still alive.
                DelegateRunnable delegateRunnable = (DelegateRunnable) this.target;
                MainActivity mainActivity = (MainActivity) delegateRunnable.host;
                if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return;
                }
                if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return;
                }
                // Inflating with a null parent gives the view no layout params from a parent; it
                // becomes the dialog's content view below.
                View dialogView = mainActivity.getLayoutInflater().inflate(2131558501, null);
                DialogBuilder dialogBuilder = new DialogBuilder(mainActivity);
                DialogParams dialogParams = dialogBuilder.params;
                dialogParams.view = dialogView;
                dialogParams.cancelable = false;
                Dialog dialog = dialogBuilder.create();
                // Clicks on this view inside the dialog go to MultiClickListener 5 with the
                // activity.
                dialogView.findViewById(2131362667).setOnClickListener(new MultiClickListener(mainActivity, 5));
                // The activity is checked again right before show(), after the dialog has been
                // built.
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    dialog.show();
                }
                return;
            case 19:
                EmojiMetadata metadataOwner = (EmojiMetadata) this.target;
                ((ResultTask) ((ResultSource) metadataOwner.source)).addCallback(new MultiCallback(metadataOwner, 25));
                return;
            case 20:
                PendingTask pendingTask = (PendingTask) this.target;
                Runnable pendingRunnable = pendingTask.runnable;
                // The runnable runs at most once: it is cleared after it returns, so a repeat of
                // this task does nothing. If it throws, the field stays set.
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    pendingTask.runnable = null;
                    return;
                }
                return;
            case 21:
                ActivityHost.dispatch((ActivityHost) this.target);
                return;
            case 22:
                Setting setting = (Setting) this.target;
                // The Setting activity serves as the context for Mobile Ads initialization, with
                // InitListener 0 as its completion listener.
                MobileAds.initialize(setting, new InitListener(0));
                return;
            case 23:
                SplashScreen splashScreen = (SplashScreen) this.target;
                // Loaded and not yet shown: the ad is shown. Loaded and already shown: nothing
                // happens. Not loaded: openMain() runs.
                splashScreen.delayFinished = true;
                if (splashScreen.adLoaded && !splashScreen.adShown) {
                    splashScreen.showAd();
                    return;
                } else {
                    if (splashScreen.adLoaded) {
                        return;
                    }
                    splashScreen.openMain();
                    return;
                }
            case 24:
                // Advances every running spring by one frame and schedules the next frame if needed.
                FrameClock frameClock = (FrameClock) ((FrameClock) this.target).frameCallback.host;
                // frameTime is the single frame time for every motion in this pass; currentTime,
                // read right after, is compared with each motion's stored start time.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList pendingList = frameClock.pendingCallbacks;
                long currentTime = SystemClock.uptimeMillis();
                // The list is walked by index with its size read each step; null slots left by
                // finished motions are skipped.
                for (int i = 0; i < pendingList.size(); i++) {
                    SpringMotion motion = (SpringMotion) pendingList.get(i);
                    if (motion != null) {
                        CallbackList callbackRegistry = frameClock.callbacks;
                        Long startTime = (Long) callbackRegistry.get(motion);
                        // A motion with no stored time runs now. One whose stored time is earlier
                        // than currentTime has the entry removed and runs. Any other is skipped
                        // this frame.
                        if (startTime == null || startTime.longValue() < currentTime) {
                            if (startTime != null) {
                                callbackRegistry.remove(motion);
                            }
                            long lastFrameTime = motion.lastFrameTime;
                            // A lastFrameTime of 0 marks a motion's first frame: the time is
                            // recorded and the current value applied, with no physics step.
                            if (lastFrameTime == 0L) {
                                motion.lastFrameTime = frameTime;
                                motion.setPropertyValue(motion.value);
                            } else {
                                motion.lastFrameTime = frameTime;
                                float durationScale = SpringMotion.getFrameClock().durationScale;
                                // Elapsed time is stretched by durationScale. For example, 16 ms
                                // at scale 0.5 gives 32 ms. A scale of 0 gives Integer.MAX_VALUE ms,
                                // the longest possible step.
                                long deltaTime = durationScale == 0.0F ? Integer.MAX_VALUE : (long) ((frameTime - lastFrameTime) / durationScale);
                                boolean finished;
                                // An end request takes any pending final position, jumps the value
                                // there with zero velocity and finishes the motion this frame.
                                if (motion.endRequested) {
                                    float pendingPosition = motion.pendingPosition;
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        motion.spring.finalPosition = pendingPosition;
                                        motion.pendingPosition = Float.MAX_VALUE;
                                    }
                                    motion.value = (float) motion.spring.finalPosition;
                                    motion.velocity = 0.0F;
                                    motion.endRequested = false;
                                    finished = true;
                                } else {
                                    // With a new final position pending, the step is split: half
                                    // the delta runs toward the old target, then the new target is
                                    // set and the second half runs from the midpoint state.
                                    // Example: a 32 ms delta gives two 16 ms updates.
                                    if (motion.pendingPosition != Float.MAX_VALUE) {
                                        SpringModel spring = motion.spring;
                                        long halfDelta = deltaTime / 2L;
                                        MotionState midState = spring.update(motion.value, motion.velocity, halfDelta);
                                        SpringModel updatedSpring = motion.spring;
                                        updatedSpring.finalPosition = motion.pendingPosition;
                                        motion.pendingPosition = Float.MAX_VALUE;
                                        MotionState endState = updatedSpring.update(midState.value, midState.velocity, halfDelta);
                                        motion.value = endState.value;
                                        motion.velocity = endState.velocity;
                                    } else {
                                        MotionState state = motion.spring.update(motion.value, motion.velocity, deltaTime);
                                        motion.value = state.value;
                                        motion.velocity = state.velocity;
                                    }
                                    // The value is clamped into the finite float range before the
                                    // rest check.
                                    float clampedValue = motion.value = Math.min(motion.value = Math.max(motion.value, -Float.MAX_VALUE), Float.MAX_VALUE);
                                    float velocity = motion.velocity;
                                    SpringModel springModel = motion.spring;
                                    // The motion finishes only when the absolute velocity is below
                                    // velocityThreshold and the distance to finalPosition is below
                                    // valueThreshold; it then snaps exactly onto finalPosition
                                    // with zero velocity.
                                    if (!(Math.abs(velocity) < springModel.velocityThreshold) || !(Math.abs(clampedValue - (float) springModel.finalPosition) < springModel.valueThreshold)) {
                                        finished = false;
                                    } else {
                                        motion.value = (float) motion.spring.finalPosition;
                                        motion.velocity = 0.0F;
                                        finished = true;
                                    }
                                }
                                // The clamped value is applied to the property on every stepped
                                // frame, including the last.
                                motion.setPropertyValue(motion.value = Math.max(motion.value = Math.min(motion.value, Float.MAX_VALUE), -Float.MAX_VALUE));
                                if (finished) {
                                    ArrayList endListeners = motion.endListeners;
                                    // A finished motion is marked not running and dropped from the
                                    // clock's callbacks, and its lastFrameTime is reset to 0 so
                                    // its next start takes the first-frame branch.
                                    motion.running = false;
                                    FrameClock clock = SpringMotion.getFrameClock();
                                    clock.callbacks.remove(motion);
                                    ArrayList clockCallbacks = clock.pendingCallbacks;
                                    // The slot is set to null rather than removed, because the
                                    // outer loop is still walking the list by index. Setting
                                    // active to true marks that nulls need compacting.
                                    int index = clockCallbacks.indexOf(motion);
                                    if (index >= 0) {
                                        clockCallbacks.set(index, null);
                                        clock.active = true;
                                    }
                                    motion.lastFrameTime = 0L;
                                    for (int j = 0; j < endListeners.size(); j++) {
                                        if (endListeners.get(j) != null) {
                                            endListeners.get(j).getClass();
                                            throw new ClassCastException();
                                        }
                                    }
                                    // Null listeners are removed from the back so removals do not
                                    // shift the indices still to be visited.
                                    for (int j = endListeners.size() - 1; j >= 0; j--) {
                                        if (endListeners.get(j) == null) {
                                            endListeners.remove(j);
                                        }
                                    }
                                }
                            }
                        } else {
                            continue;
                        }
                    }
                }
                // Compaction runs once after the loop, from the end of the list, so no entry is
                // skipped by shifting indices.
                if (frameClock.active) {
                    for (int i = pendingList.size() - 1; i >= 0; i--) {
                        if (pendingList.get(i) == null) {
                            pendingList.remove(i);
                        }
                    }
                    // When no motions remain on API 33 or later, the duration-scale listener is
                    // unregistered and its holder cleared.
                    if (pendingList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ObjectHolder scaleHolder = frameClock.frameOwner;
                        ValueAnimator.unregisterDurationScaleChangeListener((AnimatorScaleListener) scaleHolder.value);
                        scaleHolder.value = null;
                    }
                    frameClock.active = false;
                }
                // The next frame callback is posted only while motions remain, so the frame loop
                // stops once the list is empty.
                if (pendingList.size() > 0) {
                    ObjectHolder choreographerHolder = frameClock.owner;
                    TaskRunnable frameTask = frameClock.scaleListener;
                    ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallbackTask(frameTask));
                    return;
                }
                return;
            case 25:
                FinishedMatchDetail finishedMatchDetail = (FinishedMatchDetail) this.target;
                ViewGroup finishedTabs = (ViewGroup) finishedMatchDetail.tabLayout.getChildAt(0);
                // Each tab view is taken by position from the tab layout's first child and made
                // disabled and unclickable, so the tabs stop responding to taps.
                for (int i = 0; i < finishedMatchDetail.tabLayout.getTabCount(); i++) {
                    View childAt = finishedTabs.getChildAt(i);
                    childAt.setEnabled(false);
                    childAt.setClickable(false);
                }
                return;
            case 26:
                MatchStatsFragment matchStatsFragment = (MatchStatsFragment) this.target;
                // Only the empty view stays visible.
                matchStatsFragment.progressView.setVisibility(View.GONE);
                matchStatsFragment.recyclerView.setVisibility(View.GONE);
                matchStatsFragment.headerView.setVisibility(View.GONE);
                matchStatsFragment.emptyView.setVisibility(View.VISIBLE);
                return;
            case 27:
                MatchTableFragment matchTableFragment = (MatchTableFragment) this.target;
                // Hiding all four first leaves exactly one shown: the notice if showNotice is set,
                // else the empty view unless both teams and standings loaded, else the table.
                // Example: showNotice false, teamsLoaded true, standingsLoaded false shows the
                // empty view.
                matchTableFragment.loadingView.setVisibility(View.GONE);
                matchTableFragment.noticeView.setVisibility(View.GONE);
                matchTableFragment.tableView.setVisibility(View.GONE);
                matchTableFragment.emptyView.setVisibility(View.GONE);
                if (matchTableFragment.showNotice) {
                    matchTableFragment.noticeView.setVisibility(View.VISIBLE);
                    return;
                } else if (!matchTableFragment.teamsLoaded || !matchTableFragment.standingsLoaded) {
                    matchTableFragment.emptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    matchTableFragment.tableView.setVisibility(View.VISIBLE);
                    return;
                }
            case 28:
                LiveMatchDetailActivity liveMatchDetailActivity = (LiveMatchDetailActivity) this.target;
                ViewGroup liveTabs = (ViewGroup) liveMatchDetailActivity.tabLayout.getChildAt(0);
                // The same tab locking as case 25, applied to the live match screen.
                for (int i = 0; i < liveMatchDetailActivity.tabLayout.getTabCount(); i++) {
                    View childAt = liveTabs.getChildAt(i);
                    childAt.setEnabled(false);
                    childAt.setClickable(false);
                }
                return;
            default:
                MaxInterstitialAd interstitialAd = ((InterstitialManager) this.target).interstitialAd;
                // With no interstitial ad object, nothing is loaded.
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                    return;
                }
                return;
        }
    }
}
