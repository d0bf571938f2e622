/*
 * Maps each upstream cache value for SettingsMapFlow. A non-null SaveableResult passes through
 * unchanged. A null value triggers a server fetch through loadInCache, and its outcome is sent on
 * as a Success or as a LoadError that wraps the cause in a DataFetchException.
 */
package nl.obvomex.weer.repository

import kotlinx.coroutines.flow.FlowCollector
import nl.obvomex.weer.models.UserNotificationSettings
import nl.obvomex.weer.network.SaveableResult
import nl.obvomex.weer.network.errors.DataFetchException

class SettingsMapFlowCollector (
    private val downstream: FlowCollector<SaveableResult<UserNotificationSettings>>,
    private val repository: DefaultNotificationSettingsRepository,
) : FlowCollector<SaveableResult<UserNotificationSettings>?> {
    override suspend fun emit(value: SaveableResult<UserNotificationSettings>?) {
        // Each null emission fetches again, because the fetched value is not written back
        // upstream.
        val mapped = value ?: repository.loadInCache().fold(
            onSuccess = {
                SaveableResult.Success(it)
            },
            onFailure = {
                SaveableResult.LoadError(
                    DataFetchException(
                        "Failed to get user notification settings",
                        it
                    )
                )
            },
        )
        downstream.emit(mapped)
    }
}
