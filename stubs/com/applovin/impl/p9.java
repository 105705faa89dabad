package com.applovin.impl;

/** Stand-in for an AppLovin ad request task (shrunk name p9; no members are called). */
public final class p9 {
}
