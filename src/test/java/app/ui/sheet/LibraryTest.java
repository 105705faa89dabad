/*
 * Runs sheet task cases one at a time against real library objects and checks each one's visible
 * effect. The effects cover activity recreation, text field sizing and icons, view removal, emoji
 * font loading, process lifecycle, pending work, typefaces, serial execution, job completion and
 * result delivery. Most cases go through the sheet helper; the typeface, job and result cases use
 * the app.tasks TaskRunnable, which takes a case number, a target and an argument.
 */
package app.ui.sheet;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.tasks.FontTarget;
import app.ui.listeners.*;

import com.bumptech.glide.f_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;

import components.*;
import emoji.EmojiMetadata;
import executor.SerialExecutor;
import holders.*;
import providers.FontFetcher;
import result.PendingResult;
import results.ResultTask;
import session.*;
import transitions.ViewRemoval;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The library pieces behind the dispatchers' other cases, each run through its case. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Shared by callbacks and lambdas; JUnit makes a new instance per test, so each test starts
     * with an empty log and its own activity.
     */
    private final ArrayList log = new ArrayList();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void sheet(Object target, int taskId) {
        // This is the TaskRunnable of this package, which takes the target first and the case
        // number second; run() is called directly on the test thread.
        new TaskRunnable(target, taskId).run();
    }

    @Test
    public void recreateRelaunchesTheActivity() {
        var controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        sheet(first, 1);
        // Recreation completes only after the main looper is idled; the controller then holds a
        // new activity instance.
        shadowOf(getMainLooper()).idle();
        assertNotSame(first, controller.get());
    }

    @Test
    public void textFieldPieces() {
        TextInputLayout field = new TextInputLayout(activity);
        EditText edit = new EditText(activity);
        View clear = new View(activity);
        field.inputFrame.addView(edit);
        field.addView(clear);
        activity.setContentView(field);
        edit.setText("1\n2\n3");
        // Lets the three-line text lay out before the watcher is attached.
        shadowOf(getMainLooper()).idle();
        field.minEditTextHeight = 40;
        edit.addTextChangedListener(new LineCountTextWatcher(field, edit));
        edit.setMinimumHeight(300);
        edit.setText("1");
        // Setting one line of text fires the watcher, which replaces the 300 px minimum with the
        // field's 40.
        assertEquals(40, edit.getMinimumHeight());
        // Case 4 must leave the input frame with a layout request pending.
        sheet(field, 4);
        assertTrue(field.inputFrame.isLayoutRequested());
        clear.setAlpha(0f);
        sheet(new ClearIconDelegate(clear), 2);
        // Case 2 fades the clear icon from alpha 0 back to 1 within one second of looper time.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1f, clear.getAlpha(), 0f);
        CheckBox arrow = new CheckBox(activity);
        arrow.setChecked(true);
        DropdownIconDelegate dropdown = new DropdownIconDelegate(new AutoCompleteTextView(activity), arrow);
        dropdown.popupShowing = true;
        sheet(dropdown, 3);
        // Case 3 must clear both the arrow's check and the popupShowing flag.
        assertFalse(arrow.isChecked() || dropdown.popupShowing);
    }

    @Test
    public void viewIsRemovedFromItsParent() {
        FrameLayout parent = new FrameLayout(activity);
        View child = new View(activity);
        parent.addView(child);
        sheet(new ViewRemoval(child), 5);
        assertEquals(0, parent.getChildCount());
    }

    private FontRequestMetadataLoader loadEmoji(File font) {
        // The callback logs the metadata received by x, or the message of the error received by w,
        // so log shows which path ran.
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(activity, new FontFetcher(Uri.fromFile(font)), new f_2() {
            public void x(EmojiMetadata metadata) {
                log.add(metadata);
            }

            public void w(Throwable error) {
                log.add(error.getMessage());
            }
        });
        // Case 6 finishes loading before it returns, since the tests read log straight after.
        sheet(loader, 6);
        return loader;
    }

    @Test
    public void emojiLoadReportsMetadataAndCleansUp() throws Exception {
        // One table: 'meta', 4 bytes at offset 28.
        ByteBuffer font = ByteBuffer.allocate(32).putInt(0x00010000).putInt(0x10000).putInt(0)
                .putInt(0x6D657461).putInt(0).putInt(28).putInt(4).put("EMJI".getBytes());
        File file = new File(activity.getCacheDir(), "emoji.ttf");
        Files.write(file.toPath(), font.array());
        FontRequestMetadataLoader loader = loadEmoji(file);
        // Success gives a typeface plus a buffer holding just the table's four bytes, and the
        // loader's callback is cleared afterwards.
        EmojiMetadata metadata = (EmojiMetadata) log.get(0);
        assertNotNull(metadata.typeface);
        assertEquals('E', metadata.metadata.get(0));
        assertEquals(4, metadata.metadata.remaining());
        assertNull(loader.callback);
    }

    @Test
    public void unreadableEmojiFontReportsTheErrorAndCleansUp() {
        FontRequestMetadataLoader loader = loadEmoji(new File(activity.getCacheDir(), "missing.ttf"));
        // A missing file logs only the error message, with no metadata, and still clears the
        // callback.
        assertEquals(Arrays.asList("Unable to open file."), log);
        assertNull(loader.callback);
    }

    @Test
    public void processPausesThenStops() {
        ProcessLifecycleOwner idle = new ProcessLifecycleOwner();
        idle.registry.setCurrentState(Lifecycle.State.RESUMED);
        sheet(idle, 7);
        // With no started activities, case 7 pauses and then stops: RESUMED falls to CREATED and
        // the stop is recorded.
        assertEquals(Lifecycle.State.CREATED, idle.registry.getCurrentState());
        assertTrue(idle.stopSent);
        ProcessLifecycleOwner started = new ProcessLifecycleOwner();
        started.registry.setCurrentState(Lifecycle.State.RESUMED);
        started.startedCounter = 1;
        sheet(started, 7);
        // One started activity keeps the process at STARTED, so only the pause happens.
        assertEquals(Lifecycle.State.STARTED, started.registry.getCurrentState());
        assertFalse(started.stopSent);
    }

    @Test
    public void pendingWork() {
        PendingCall call = new PendingCall(new ObjectHolder(new TaskState()), log);
        sheet(call, 8);
        // Case 8 cancels the held task state and drops the callback.
        assertTrue(((TaskState) call.holder.value).cancelled);
        assertNull(call.callback);
        SessionMonitor monitor = new SessionMonitor();
        monitor.pending.add("event");
        sheet(monitor, 9);
        // Case 9 moves the pending event into written.
        assertEquals(Arrays.asList("event"), monitor.written);
        // Runnable::run makes the client execute requests inline, so case 10 appends request
        // immediately.
        ServiceClient client = new ServiceClient(Runnable::run);
        client.pending.add((Runnable) () -> log.add("request"));
        sheet(new ServiceBinding(client), 10);
        EmojiMetadata metadata = new EmojiMetadata(null, null);
        sheet(metadata, 19);
        // Case 19 registers exactly one callback on the metadata's ResultTask source.
        assertEquals(1, ((ResultTask) metadata.source).callbacks.size());
        PendingTask task = new PendingTask(() -> log.add("task"));
        sheet(task, 20);
        // Running case 20 twice still logs task once; the pending task runs only on the first
        // call.
        sheet(task, 20);
        ActivityHost host = new ActivityHost();
        host.pending.add((Runnable) () -> log.add("dispatched"));
        sheet(host, 21);
        // The log order follows the cases that ran: request, task, dispatched.
        assertEquals(Arrays.asList("request", "task", "dispatched"), log);
    }

    @Test
    public void typefaceIsApplied() {
        TextView view = new TextView(activity);
        // app.tasks case 0 sets the given typeface on the TextView wrapped by FontTarget.
        new app.tasks.TaskRunnable(0, new FontTarget(view), Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, view.getTypeface());
    }

    @Test
    public void serialExecutorRunsTheNextTaskAfterOneThrows() {
        ArrayList<Runnable> queue = new ArrayList<>();
        SerialExecutor serial = new SerialExecutor(queue::add);
        serial.execute(() -> {
            throw new IllegalStateException();
        });
        serial.execute(() -> log.add("second"));
        // The second task is held back while the first is outstanding, so only one runnable has
        // reached the underlying executor.
        assertEquals(1, queue.size());
        assertThrows(IllegalStateException.class, () -> queue.get(0).run());
        // After the first runnable throws, the second has still been handed on and runs normally.
        queue.get(1).run();
        assertEquals(Arrays.asList("second"), log);
    }

    @Test
    public void jobFinishesAndResultIsDelivered() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        new app.tasks.TaskRunnable(19, service, null).run();
        // Case 19 with a null argument marks the job finished on the service.
        assertTrue(shadowOf(service).getIsJobFinished());
        androidx.fragment.app.G_2 host = new androidx.fragment.app.G_2();
        PendingResult result = new PendingResult(1, Activity.RESULT_OK, null);
        new app.tasks.TaskRunnable(20, host, result).run();
        // The result reaches host.results only after the main looper is idled, so delivery is
        // posted rather than immediate.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(result), host.results);
    }
}
