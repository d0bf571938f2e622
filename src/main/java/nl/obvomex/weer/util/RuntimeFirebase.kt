/*
 * Declares Firebase-backed runtime actions. Its companion forwards each call to an implementation
 * registered through initialize.
 */
package nl.obvomex.weer.util

interface RuntimeFirebase {
    fun showFeedbackNotification()
    fun isSignedIn(): Boolean
    fun promptForUpdateWhenAvailable()

    companion object FirebaseProxy : RuntimeFirebase {
        // initialize must run before any forwarded call; otherwise reading this lateinit property
        // throws UninitializedPropertyAccessException.
        private lateinit var runtimeFirebase: RuntimeFirebase

        fun initialize(runtimeFirebase: RuntimeFirebase) {
            this.runtimeFirebase = runtimeFirebase
        }

        override fun isSignedIn(): Boolean = runtimeFirebase.isSignedIn()
        override fun showFeedbackNotification() = runtimeFirebase.showFeedbackNotification()
        override fun promptForUpdateWhenAvailable() = runtimeFirebase.promptForUpdateWhenAvailable()
    }
}
