// Stand-in for Firebase App Distribution's InterruptionLevel (no registry serves
// firebase-appdistribution-api): the importance of the feedback notification.
package com.google.firebase.appdistribution;

public enum InterruptionLevel {
    HIGH
}
