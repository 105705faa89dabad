package app.callback;

import fixtures.Result;

public interface ResultCallback {
    /**
     * This receives one Result per call and sets no threading or null rule.
     */
    void onResult(Result result);
}
