package app.callback;

import model.MatchResult;

public interface ResultCallback {
    /**
     * This receives one MatchResult per call and sets no threading or null rule.
     */
    void onResult(MatchResult result);
}
