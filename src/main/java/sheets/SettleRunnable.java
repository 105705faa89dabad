/*
 * Frame callback that drives the bottom sheet's settle animation through its SheetOffsetPoster.
 */
package sheets;

import app.ui.sheet.SheetOffsetPoster;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet's frame callback, like ui.sheet TaskRunnable 0 for the side sheet: posts again
 * each frame while the drag helper settles, then hands the last requested offset to the sheet
 * while it is settling (state 2).
 */
public final class SettleRunnable implements Runnable {
    public final SheetOffsetPoster poster;
    public final int kind;

    public SettleRunnable(SheetOffsetPoster poster, int kind) {
        this.poster = poster;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Cleared first, so the requestOffset call below starts with no post scheduled.
        poster.postScheduled = false;
        BottomSheetBehavior behavior = (BottomSheetBehavior) poster.behavior;
        // While continueSettling reports more motion, the offset is requested again and nothing
        // else happens. Once settling stops, only state 2 leads to setState.
        if (behavior.dragHelper != null && behavior.dragHelper.continueSettling()) {
            poster.requestOffset(poster.pendingOffset);
        } else if (behavior.state == 2) {
            behavior.setState(poster.pendingOffset);
        }
    }
}
