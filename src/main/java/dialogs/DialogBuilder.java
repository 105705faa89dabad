/*
 * Creates a Dialog without a title; its content view and cancelable flag come from params, which
 * callers fill before calling create().
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import alert.DialogParams;

/** Builds a plain dialog from its params. */
public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public Dialog create() {
        Dialog dialog = new Dialog(context);
        // The window feature must be requested before setContentView; the platform throws if it is
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(params.view);
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
