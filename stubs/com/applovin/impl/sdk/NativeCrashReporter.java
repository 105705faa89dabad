package com.applovin.impl.sdk;

/** Stand-in for AppLovin's NativeCrashReporter: keeps the last crash report handed to it. */
public final class NativeCrashReporter {
    public e_2.b_2 report;

    public static void a(NativeCrashReporter reporter, e_2.b_2 report) {
        reporter.report = report;
    }
}
