/*
 * Moves a view step by step along an OverScroller's path; the caller calls continueSettling once
 * per frame until it returns false.
 */
package drag;

import android.view.View;
import android.widget.OverScroller;

/**
 * Settles a dragged view: scroller holds the running settle, and each continueSettling() call
 * moves the view to the scroller's current position.
 */
public final class DragHelper {
    public final View view;
    public final OverScroller scroller;

    public DragHelper(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    /**
     * One settle step; true while the view has not yet reached the end.
     */
    public final boolean continueSettling() {
        if (!scroller.computeScrollOffset()) {
            return false;
        }
        // The view is offset by the gap between the scroller's position and its current edge. For
        // example, left 40 and currX 55 shift it 15 px to the right.
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        view.offsetTopAndBottom(scroller.getCurrY() - view.getTop());
        return !scroller.isFinished();
    }
}
