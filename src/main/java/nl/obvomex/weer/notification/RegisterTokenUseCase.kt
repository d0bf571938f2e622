/*
 * A suspending contract for registering a messaging token, with a flag that defaults to false.
 */
package nl.obvomex.weer.notification

interface RegisterTokenUseCase {
    suspend fun registerMessagingToken(
        token: String,
        includeRemoteConfigParams: Boolean = false,
    )
}
