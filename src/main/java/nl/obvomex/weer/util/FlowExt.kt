package nl.obvomex.weer.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Returns a flow that emits the latest value of `this` every [timeMillis] after another.
 */
fun <T> Flow<T>.emitLatestPeriodically(timeMillis: Long): Flow<T> =
    this.transformLatest { value ->
        while (true) {
            // A new upstream value cancels this loop, so only the latest value keeps repeating.
            emit(value)
            delay(timeMillis)
        }
    }
