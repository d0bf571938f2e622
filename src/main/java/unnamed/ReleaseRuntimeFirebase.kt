/*
 * Connects the app's tester hooks to Firebase App Distribution. The feedback notification, the
 * sign-in check and the update prompt each call the appDistribution extension directly, and the
 * class holds no state.
 */
package unnamed

import com.google.firebase.appdistribution.InterruptionLevel
import com.google.firebase.appdistribution.ktx.appDistribution
import com.google.firebase.ktx.Firebase
import nl.obvomex.weer.R
import nl.obvomex.weer.util.RuntimeFirebase

/**
 * The release build's RuntimeFirebase, backed by Firebase App Distribution.
 */
class ReleaseRuntimeFirebase : RuntimeFirebase {
    override fun showFeedbackNotification() {
        Firebase.appDistribution.showFeedbackNotification(R.string.feedback_title, InterruptionLevel.HIGH)
    }

    override fun isSignedIn(): Boolean = Firebase.appDistribution.isTesterSignedIn

    /**
     * Starts the check, and the update flow if a release exists; the returned task is not observed
     * here.
     */
    override fun promptForUpdateWhenAvailable() {
        Firebase.appDistribution.updateIfNewReleaseAvailable()
    }
}
