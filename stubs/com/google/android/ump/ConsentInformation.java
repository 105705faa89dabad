package com.google.android.ump;

import android.app.Activity;

/** Stand-in for Google's UMP consent information: there is no consent service here, so every update fails. */
public final class ConsentInformation {
    /** Told when a consent update fails. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /**
     * Lacks the library's request parameters and success listener.
     */
    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateFailureListener failureListener) {
        failureListener.onConsentInfoUpdateFailure(new FormError(1, "No consent service available"));
    }
}
