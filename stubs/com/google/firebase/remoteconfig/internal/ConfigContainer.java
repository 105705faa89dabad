package com.google.firebase.remoteconfig.internal;

/** Stand-in for Remote Config's ConfigContainer: fetched config values (no members are called). */
public final class ConfigContainer {
}
