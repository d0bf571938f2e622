// Stand-in for Firebase App Distribution (no registry serves firebase-appdistribution-api): a tester
// sign-in and feedback service. This replacement reports no tester signed in, shows no feedback
// notification and offers no update.
package com.google.firebase.appdistribution;

public class FirebaseAppDistribution {
    private static final FirebaseAppDistribution INSTANCE = new FirebaseAppDistribution();

    public static FirebaseAppDistribution getInstance() {
        return INSTANCE;
    }

    public boolean isTesterSignedIn() {
        return false;
    }

    public void showFeedbackNotification(int additionalFormText, InterruptionLevel interruptionLevel) {
    }

    public void updateIfNewReleaseAvailable() {
    }
}
