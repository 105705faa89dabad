/*
 * Ads SDK initialisation listener that only logs, at info level, that initialisation completed,
 * along with its kind.
 */
package startup;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/** Told when the ads SDK has initialised; kind says who asked (0: the Setting screen). */
public final class InitListener implements MobileAds.OnInitializationCompleteListener {
    public final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete() {
        Log.i("InitListener", "Mobile ads initialised (" + kind + ")");
    }
}
