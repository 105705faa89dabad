package com.google.firebase.remoteconfig;

/** Stand-in for Remote Config's ConfigUpdate: one real-time update (no members are called). */
public final class ConfigUpdate {
}
