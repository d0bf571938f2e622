/*
 * Firebase messaging service that passes each new token to the registration use case and turns
 * incoming data messages into system notifications. A message's data map supplies the category,
 * title, subtitle and body, and a message without a body shows nothing. The category picks the
 * deep link route, the channel and the large icon. The notification is posted only when the
 * notification permission is held. Token registration runs in a coroutine scope owned by the
 * service, which onDestroy cancels.
 */
package nl.obvomex.weer.notification

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import nl.obvomex.weer.MainActivity
import nl.obvomex.weer.R

import timber.log.Timber

@AndroidEntryPoint
class KnmiNotificationService : Hilt_KnmiNotificationService() {

    /**
     * Set by Hilt; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var useCase: DefaultRegisterTokenUseCase

    /**
     * SupervisorJob keeps one failed registration from cancelling the scope for later tokens.
     * onDestroy cancels whatever is still running, except token registration, which runs to completion.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO+ job)

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Passing NonCancellable as the context replaces the parent job, so this coroutine is not
        // a child of job and job.cancel() does not reach it.
        scope.launch(NonCancellable) {
            useCase.registerMessagingToken(token)
        }
    }

    /**
     * Every message goes straight to sendNotification, so data-less or body-less messages are
     * dropped without a log.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        sendNotification(message)

    }

    private fun createChannelsIfNotAvailable() {
        // Notification channels exist only from API 26, so older devices skip channel creation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.createWeatherNotificationChannel(this)
            NotificationChannelHelper.createSeismicNotificationChannel(this)
        }
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // An absent category falls back to "miscellaneous", which has no channel of its own.
        val category = remoteMessage.data[MESSAGE_CATEGORY] ?: "miscellaneous"
        val title = remoteMessage.data[MESSAGE_TITLE]
        val subtitle = remoteMessage.data[MESSAGE_SUBTITLE]
        val body = remoteMessage.data[MESSAGE_BODY]

        if(!body.isNullOrEmpty()) {
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            createChannelsIfNotAvailable()

            // The match is exact and case-sensitive; every other category, including the
            // "miscellaneous" fallback, opens the alerts route.
            val intent = if (category == "SEISMIC") {
                createDeepLinkIntent("PrecipitationDetailRoute/1")
            } else {
                createDeepLinkIntent("AlertsDetailRoute")
            }

            // Below API 33 the permission is not a runtime permission, so it counts as granted.
            val missingPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED

            // The category is also the channel id when a channel was created above for it; any
            // other category goes to the seismic channel, whose earthquake icon it shares. All
            // notifications share request code 0; FLAG_UPDATE_CURRENT makes a later one
            // with the same route replace the earlier PendingIntent. FLAG_IMMUTABLE is required
            // from API 31.
            val notification = NotificationCompat.Builder(this, category.takeIf { notificationManagerCompat.getNotificationChannel(it) != null } ?: NotificationChannelHelper.SEISMIC_CHANNEL)
                .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setLargeIcon(ContextCompat.getDrawable(this, category.toDrawableId())?.toBitmap())
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setDefaults(Notification.DEFAULT_ALL)

            subtitle?.let { notification.setSubText(it) }

            // The notification is built even when it will not be posted for lack of permission.
            val builtNotification = notification.build()

            // Equal category, title, subtitle and body give the same id, so a repeat replaces the
            // earlier notification. Null fields add 0, and the Int sum wraps on overflow.
            if(!missingPermission) {
                // Notification id is derived from the message contents
                notificationManagerCompat.notify(listOf(category, title, subtitle, body).sumOf { it?.hashCode() ?: 0 }, builtNotification)
            } else {
                Timber.e("Cannot create notification, permissions are not granted.")
            }
        }
    }

    private fun createDeepLinkIntent(route: String): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("knmi://open_notification/$route"),
            this@KnmiNotificationService,
            MainActivity::class.java
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        }
    }

    override fun onDestroy() {
        // Cancels pending work in scope before the service is torn down; registration launched
        // with NonCancellable keeps running.
        job.cancel()

        super.onDestroy()
    }

    /**
     * Only the three CODE_ values have their own icon; SEISMIC, "miscellaneous" and any unknown
     * category get the earthquake icon.
     */
    private fun String.toDrawableId(): Int =
        when(this) {
            "CODE_ORANGE" -> R.drawable.ic_code_orange_notification
            "CODE_YELLOW" -> R.drawable.ic_code_yellow_notification
            "CODE_RED" -> R.drawable.ic_code_red_notification
            else -> R.drawable.ic_earthquake
        }

    /**
     * Keys read from RemoteMessage.data; a missing key yields null.
     */
    companion object {
        const val MESSAGE_CATEGORY = "category"
        const val MESSAGE_TITLE = "title"
        const val MESSAGE_SUBTITLE = "subtitle"
        const val MESSAGE_BODY = "body"
    }

}
