package com.google.firebase.inappmessaging.internal;

import messaging.CampaignContent;

/** Stand-in for In-App Messaging's InAppMessageStreamManager: whether an event triggers a campaign. */
public final class InAppMessageStreamManager {
    public static boolean j(String event, CampaignContent campaign) {
        return campaign.triggers.contains(event);
    }
}
