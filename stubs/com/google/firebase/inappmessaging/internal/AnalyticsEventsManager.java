package com.google.firebase.inappmessaging.internal;

import campaigns.CampaignsResponse;
import messaging.CampaignContent;

import java.util.HashSet;

/** Stand-in for In-App Messaging's AnalyticsEventsManager: collects the event names that trigger the fetched campaigns. */
public final class AnalyticsEventsManager {
    public final HashSet contextualTriggers = new HashSet();

    public void updateContextualTriggers(CampaignsResponse response) {
        for (Object campaign : response.campaigns) {
            contextualTriggers.addAll(((CampaignContent) campaign).triggers);
        }
    }
}
