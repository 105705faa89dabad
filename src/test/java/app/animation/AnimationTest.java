/*
 * Drives springs one main-looper task at a time and checks three things: they land exactly on
 * target, finish sooner under a halved animator duration scale, and snap on request. It also
 * checks the profile installer's delay after the first frame, and that sheet settling keeps the
 * last offset requested in each frame.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.*;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.ui.sheet.SheetOffsetPoster;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import drag.DragHelper;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import target.AnimatedTarget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Springs (FrameClock, ui.sheet 24), the profile install after the first frame, sheet settling. */
@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    /**
     * Minimal animatable view, built on the test application context.
     */
    static final class Dot extends View implements AnimatedTarget {
        Dot() {
            super(RuntimeEnvironment.getApplication());
        }
    }

    @Before
    public void freshClock() {
        // Clears the frame clock kept for this thread, so each test starts from a fresh clock
        // rather than one an earlier test left callbacks on.
        FrameClock.perThreadSlot.remove();
    }

    /** Frames (one looper task each) until the spring rests. */
    private static int frames(SpringMotion spring, int max) {
        // Each loop runs one looper task, taken as one frame. The count stops at max, so a spring
        // still running after 300 frames returns 300 and fails the bound below.
        int n = 0;
        for (; spring.running && n < max; n++) {
            shadowOf(getMainLooper()).runOneTask();
        }
        return n;
    }

    @Test
    public void alphaSpringRestsExactlyAtOne() {
        Dot dot = new Dot();
        dot.setAlpha(0f);
        SpringMotion spring = new SpringMotion(dot, new ViewPropertyAccessor(0), 1f);
        spring.start();
        int n = frames(spring, 300);
        assertTrue("frames " + n, n > 5 && n < 300);
        // Zero tolerance: the spring must settle on exactly 1, with its velocity zeroed and no
        // frame callback left pending.
        assertEquals(1f, dot.getAlpha(), 0f);
        assertEquals(0f, spring.velocity, 0f);
        assertTrue(SpringMotion.getFrameClock().pendingCallbacks.isEmpty());
    }

    @Test
    public void halfDurationScaleRestsInFewerFrames() {
        SpringMotion normal = new SpringMotion(new Dot(), new ViewPropertyAccessor(1), 3f);
        normal.start();
        int normalFrames = frames(normal, 300);
        // With the scale at 0.5, the same move to 3 must finish in fewer frames and still end
        // exactly at 3.
        ValueAnimator.setDurationScale(0.5f);
        SpringMotion fast = new SpringMotion(new Dot(), new ViewPropertyAccessor(1), 3f);
        fast.start();
        assertTrue(frames(fast, 300) < normalFrames);
        assertEquals(3f, fast.value, 0f);
    }

    @Test
    public void endRequestJumpsToTheEnd() {
        Dot dot = new Dot();
        SpringMotion spring = new SpringMotion(dot, new ViewPropertyAccessor(3), 90f);
        spring.start();
        // Three frames in, rotation is still short of 90. Setting endRequested makes the very next
        // frame jump to 90 and stop, so exactly one more frame runs.
        frames(spring, 3);
        assertTrue(dot.getRotation() < 90f);
        spring.endRequested = true;
        assertEquals(1, frames(spring, 10));
        assertEquals(90f, dot.getRotation(), 0f);
    }

    @Test
    public void profileInstallerRunsFiveToSixSecondsAfterTheFirstFrame() {
        Choreographer.getInstance().postFrameCallback(
                new FrameCallbackTask(new ProfileInstallerInitializer(), RuntimeEnvironment.getApplication()));
        // 4.9 s after the posted frame callback nothing is logged yet; after 1.2 s more, 6.1 s in
        // total, the first log line mentions the profile.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(0, ShadowLog.getLogsForTag("ProfileInstaller").size());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg.contains("profile"));
    }

    /** Counts its animation-frame posts and their runs. */
    static final class SheetView extends View {
        /**
         * posts counts calls, and runs counts wrapped actions that actually executed, so equal
         * counts mean every post ran.
         */
        int posts;
        int runs;

        SheetView(Activity context) {
            super(context);
        }

        @Override
        public void postOnAnimation(Runnable action) {
            posts++;
            super.postOnAnimation(() -> {
                runs++;
                action.run();
            });
        }
    }

    private static SheetView attachedView() {
        // A set-up activity gives the view a window and a layout pass, so getLeft reflects where
        // settling moves it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SheetView view = new SheetView(activity);
        activity.setContentView(view);
        return view;
    }

    /** Two offset requests before each frame while a 100 px settle runs; returns the last. */
    private static int settle(SheetOffsetPoster poster, SheetView view, DragHelper helper) {
        helper.scroller.startScroll(0, 0, 100, 0, 100);
        int offset = 0;
        // Each iteration requests two offsets and then runs one frame, ending once the poster has
        // no post scheduled; after four frames the offsets have reached 8, and 8 is returned.
        do {
            poster.requestOffset(++offset);
            poster.requestOffset(++offset);
            shadowOf(getMainLooper()).runOneTask();
        } while (poster.postScheduled);
        assertTrue(view.runs > 3);
        // Posts come only from frames that were still settling.
        assertEquals(view.runs, view.posts);
        assertEquals(100, view.getLeft());
        return offset;
    }

    @Test
    public void sheetsRepostOncePerFrameLastOffsetWins() {
        SheetView view = attachedView();
        SideSheetBehavior side = new SideSheetBehavior();
        side.viewRef = new WeakReference(view);
        side.dragHelper = new DragHelper(view);
        side.state = 2;
        // State starts at 2 and must end equal to the last offset requested, so earlier requests
        // in the same frame are dropped.
        assertEquals(settle(new SheetOffsetPoster(side), view, side.dragHelper), side.state);
        view = attachedView();
        BottomSheetBehavior bottom = new BottomSheetBehavior();
        bottom.viewRef = new WeakReference(view);
        bottom.dragHelper = new DragHelper(view);
        bottom.state = 2;
        assertEquals(settle(new SheetOffsetPoster(bottom), view, bottom.dragHelper), bottom.state);
    }
}
