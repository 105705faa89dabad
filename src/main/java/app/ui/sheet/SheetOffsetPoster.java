/*
 * Coalesces offset requests for a side or bottom sheet into at most one pending animation-frame
 * callback. requestOffset keeps only the latest offset in pendingOffset and posts frameCallback on
 * the sheet's view only while postScheduled is false. For the side sheet, TaskRunnable case 0
 * clears that flag when it runs, so requests made before then only overwrite the offset. Requests
 * are dropped while the behavior has no attached view.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import layout.LayoutBehavior;

import sheets.SettleRunnable;

import java.lang.ref.Reference;

public final class SheetOffsetPoster {
    public final LayoutBehavior behavior;
    // 0 for a side sheet, 1 for a bottom sheet
    public final int mode;
    /**
     * Each request before the posted frame runs overwrites this, so only the last value reaches
     * the callback.
     */
    public int pendingOffset;
    /**
     * Set when frameCallback is posted and cleared by the callback, so a second post for the same
     * frame is never made.
     */
    public boolean postScheduled;
    public final Runnable frameCallback;
    /**
     * The callback is built once with this poster as its target and reused for every post.
     */
    public SheetOffsetPoster(BottomSheetBehavior bottomSheetBehavior) {
        this.mode = 1;
        this.behavior = bottomSheetBehavior;
        this.frameCallback = new SettleRunnable(this, 0);
    }
    public SheetOffsetPoster(SideSheetBehavior sideSheetBehavior) {
        this.mode = 0;
        this.behavior = sideSheetBehavior;
        this.frameCallback = new TaskRunnable(this, 0);
    }
    public final void requestOffset(int newOffset) {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
                Reference viewRef = sideSheetBehavior.viewRef;
                // With no attached view there is nothing to post on, so the request is dropped and
                // pendingOffset keeps its old value.
                if (viewRef == null || viewRef.get() == null) {
                    return;
                }
                this.pendingOffset = newOffset;
                if (this.postScheduled) {
                    return;
                }
                ((View) sideSheetBehavior.viewRef.get()).postOnAnimation((TaskRunnable) this.frameCallback);
                this.postScheduled = true;
                return;

            default:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
                Reference bottomViewRef = bottomSheetBehavior.viewRef;
                // Same rules as the side sheet, using SettleRunnable.
                if (bottomViewRef == null || bottomViewRef.get() == null) {
                    return;
                }
                this.pendingOffset = newOffset;
                if (this.postScheduled) {
                    return;
                }
                ((View) bottomSheetBehavior.viewRef.get()).postOnAnimation((SettleRunnable) this.frameCallback);
                this.postScheduled = true;
                return;
        }
    }
}
