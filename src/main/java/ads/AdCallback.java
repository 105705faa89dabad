/*
 * Callbacks a full-screen ad uses to hand control back to the screen that asked for it.
 */
package ads;

/** Told when a full-screen ad is over (or could not be shown) and when it grants a reward. */
public interface AdCallback {
    void onDismiss();

    void onUserEarnedReward();
}
