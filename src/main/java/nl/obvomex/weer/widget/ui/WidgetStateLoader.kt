/*
 * Fetches the current state for one widget id on the IO dispatcher.
 */
package nl.obvomex.weer.widget.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.obvomex.weer.widget.WidgetDataUseCase

class WidgetStateLoader(
    private val getWidgetStateUseCase: WidgetDataUseCase,
    private val appWidgetId: Int
) {
    /**
     * Suspends until the use case returns, then resumes the caller with that state on the caller's
     * own dispatcher.
     */
    suspend fun load(): WidgetState =
        withContext(Dispatchers.IO) {
            getWidgetStateUseCase.getCurrentWidgetState(appWidgetId)
        }
}
