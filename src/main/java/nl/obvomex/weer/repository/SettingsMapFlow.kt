/*
 * Turns the repository's nullable cache flow into a non-null settings flow: each collect
 * subscribes upstream through a new SettingsMapFlowCollector, which replaces a null value with a
 * server fetch.
 */
package nl.obvomex.weer.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nl.obvomex.weer.models.UserNotificationSettings
import nl.obvomex.weer.network.SaveableResult

class SettingsMapFlow (
    private val upstream: Flow<SaveableResult<UserNotificationSettings>?>,
    private val repository: DefaultNotificationSettingsRepository
): Flow<SaveableResult<UserNotificationSettings>> {
    override suspend fun collect(collector: FlowCollector<SaveableResult<UserNotificationSettings>>) {
        upstream.collect( SettingsMapFlowCollector(collector, repository))
    }
}
