package com.applovin.impl.sdk;

/** Stand-in for an AppLovin SDK class (shrunk name m_2): keeps the time value handed to it. */
public final class m_2 {
    public Long value;

    public static void a(m_2 owner, Long value) {
        owner.value = value;
    }
}
