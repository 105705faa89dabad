package com.applovin.impl;

/** Stand-in for an AppLovin ad-side value (shrunk name tl; no members are called). */
public final class tl {
}
