package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for androidx.fragment's shrunk host class G_2: b.a(work) posts work to the main
 * thread; results holds the results delivered to this host, in order.
 */
public class G_2 {
    public final Poster b = new Poster();
    public final ArrayList results = new ArrayList();

    public static class Poster {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void a(Runnable work) {
            handler.post(work);
        }
    }
}
