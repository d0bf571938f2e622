/*
 * Suspends until Firebase Messaging delivers the device token. It returns null when the task fails
 * or the call throws, so callers only need a null check.
 */
package nl.obvomex.weer.util

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

suspend fun getFirebaseToken(): String? = try {
    suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                continuation.resume(null)
            }

        }
    }
} catch (exception: Exception) {
    Timber.d(exception, "Failed to get Firebase token")
    null
}
