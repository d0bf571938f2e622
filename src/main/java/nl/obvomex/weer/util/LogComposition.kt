/*
 * Debug-only Compose helper that logs how many times a call site has been composed.
 */
package nl.obvomex.weer.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import nl.obvomex.weer.BuildConfig
import timber.log.Timber

/**
 * This method tracks compositions and recompositions
 */
@Composable
fun LogCompositions(msg: String) {
    if (BuildConfig.DEBUG) {
        // remember keeps the counter across recompositions. SideEffect raises it only after a
        // composition is applied.
        val ref = remember { object  {
            var counter = 0
        }}
        SideEffect {
            ref.counter++
            Timber.d("Compositions: ${ref.counter} $msg")
        }
    }
}
