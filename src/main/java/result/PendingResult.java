/*
 * Immutable holder of an activity result's request code, result code and Intent data, waiting to
 * be delivered to a fragment host.
 */
package result;

import android.content.Intent;

/**
 * A result on its way to a fragment host.
 */
public final class PendingResult {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public PendingResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
