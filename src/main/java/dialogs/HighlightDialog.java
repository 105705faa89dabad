/*
 * A dialog that offers the match highlights. Its watch button dismisses the dialog and then hands
 * a MultiCallback of kind 0 to the interstitial manager for the "highlight_interstitial" slot.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import ads.InterstitialManager;

import app.ui.listeners.MultiCallback;

import com.awesomedevcoders.matchline.R;

/** Asks to watch the highlights; its button shows an interstitial first, then opens Highlight (MultiCallback.onDismiss). */
public final class HighlightDialog extends Dialog {
    public final Context context;
    public final InterstitialManager interstitialManager = new InterstitialManager("highlight_interstitial");

    public HighlightDialog(Activity activity) {
        super(activity);
        this.context = activity;
        setContentView(R.layout.dialog_highlight);
        findViewById(R.id.watch_button).setOnClickListener(v -> {
            // The dialog is dismissed first so it is not on screen while the interstitial shows.
            dismiss();
            interstitialManager.show(new MultiCallback(this, 0));
        });
    }
}
