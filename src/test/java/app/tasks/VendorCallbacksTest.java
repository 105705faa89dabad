/*
 * Checks two callback paths: a task case that puts a bitmap into an image view, and a trigger
 * forwarded through MultiCallback to the emitter's subscriber.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.ui.listeners.MultiCallback;
import emitters.EmitterImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VendorCallbacksTest {
    @Test
    public void appLovinImageTaskShowsTheBitmap() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Case 15 takes the view and the bitmap and must show that very bitmap instance.
        new TaskRunnable(15, view, bitmap).run();
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void firebaseTriggerReachesTheSubscriber() {
        List<Object> received = new ArrayList<>();
        // The emitter's consumer collects every event, so the trigger string must arrive exactly
        // once and unchanged.
        new MultiCallback(new EmitterImpl(received::add), 0).onEventTrigger("goal");
        assertEquals(List.of("goal"), received);
    }
}
