package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import java.util.List;

/** Stand-in for AppLovin's ad-services helper (shrunk name q_2): keeps the topics, value and request handed to it. */
public final class q_2 {
    public List topics;
    public String value;
    public GetTopicsRequest request;

    public static void e(q_2 owner, List topics) {
        owner.topics = topics;
    }

    public static void c(q_2 owner, String value) {
        owner.value = value;
    }

    public static void a(q_2 owner, GetTopicsRequest request) {
        owner.request = request;
    }
}
