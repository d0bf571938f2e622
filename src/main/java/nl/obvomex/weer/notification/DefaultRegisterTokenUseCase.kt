/*
 * Registers the device's Firebase messaging token with the subscribers backend, keyed by the
 * stored installation token. The work runs on the injected IO dispatcher. It compares the incoming
 * token with the one last saved in AppSettingsRepository and skips the request when they match,
 * unless forced. Failures are logged and leave the stored token as it was.
 */
package nl.obvomex.weer.notification

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import nl.obvomex.weer.apis.SubscribersApi
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.models.CreateSubscriberRequest
import nl.obvomex.weer.models.DeviceFamily
import nl.obvomex.weer.repository.AppSettingsRepository

import timber.log.Timber

class DefaultRegisterTokenUseCase @Inject constructor(
    private val subscribersApi: SubscribersApi,
    private val appSettingsRepository: AppSettingsRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
): RegisterTokenUseCase {
    override suspend fun registerMessagingToken(messagingToken: String, isForce: Boolean) = withContext(dispatcher){
        val oldToken = appSettingsRepository.messagingToken.first()

        // Example: stored "abc" and incoming "abc" with isForce false gives only a debug log. With
        // isForce true, the request is sent again.
        if(messagingToken == oldToken && !isForce) {
            Timber.d("Firebase Messaging $messagingToken token is already registered.")
        } else {
            val installationToken = appSettingsRepository.installationToken.first()

            // Only IOException is caught here; any other exception from the API call propagates to
            // the caller.
            val response = try {
                subscribersApi.createSubscriber(
                    installationToken,
                    CreateSubscriberRequest(
                        deviceToken = messagingToken,
                        deviceFamily = DeviceFamily.android
                    )
                )
            } catch (e: IOException) {
                Timber.e(e, "Failed to register Firebase messaging token")
                return@withContext
            }
            // A reply outside 2xx, such as 500, logs its code and returns without saving the
            // token.
            if (!response.isSuccessful) {
                Timber.e("Failed to register Firebase messaging token: HTTP ${response.code()}")
                return@withContext
            }

            // The token is stored only once the backend has it, so a failed request is sent again
            // on the next call.
            appSettingsRepository.registerMessagingToken(messagingToken)

            Timber.d("Firebase messaging $messagingToken token was registered for subscriber $installationToken")
        }

    }
}
