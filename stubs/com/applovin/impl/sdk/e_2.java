package com.applovin.impl.sdk;

/** Stand-in for an AppLovin SDK class (shrunk name e_2); only its nested b_2 is used. */
public final class e_2 {
    /** Stand-in for a crash report entry (no members are called). */
    public static final class b_2 {
    }
}
