package com.google.firebase.inappmessaging.internal;

import campaigns.CampaignsResponse;

/** Stand-in for In-App Messaging's TestDeviceHelper: counts the campaign fetches it processes. */
public final class TestDeviceHelper {
    public int fetchCount;

    public void processCampaignFetch(CampaignsResponse response) {
        fetchCount++;
    }
}
