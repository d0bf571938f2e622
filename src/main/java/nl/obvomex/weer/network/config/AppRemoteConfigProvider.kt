/*
 * Contract for fetching remote config and handing out its settings client.
 */
package nl.obvomex.weer.network.config

interface AppRemoteConfigProvider {
    fun getAppRemoteConfigClient(resolved: Boolean = false): AppRemoteConfigClient

    suspend fun fetchConfig(): Boolean

    fun cleanup()
}
