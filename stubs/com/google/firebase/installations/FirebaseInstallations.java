package com.google.firebase.installations;

import java.util.UUID;

/** Stand-in for Firebase Installations: registration gives the installation an id (no server here). */
public final class FirebaseInstallations {
    public String fid;

    public static void d(FirebaseInstallations installations) {
        if (installations.fid == null) {
            installations.fid = UUID.randomUUID().toString();
        }
    }
}
