/*
 * Registers the app's notification channels on Android O and later: three alert-level channels
 * inside one shared group, plus one seismic channel without a group.
 * createNotificationChannelsIfRequired checks which channels already exist and calls the weather
 * or seismic creator as needed. Both creators build their channels through
 * createNotificationChannel, which configures one channel and registers it. On older Android
 * versions the two context-taking creators and the checking entry point do nothing, while
 * createNotificationChannel itself needs its caller to guard the version.
 */
package nl.obvomex.weer.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import nl.obvomex.weer.R

object NotificationChannelHelper {
    /**
     * These values are the channel ids the platform stores, so changing one registers a new
     * channel on existing installs and leaves the old one in place, since nothing here deletes
     * channels.
     */
    const val CODE_YELLOW_CHANNEL = "CODE_YELLOW"
    const val CODE_ORANGE_CHANNEL = "CODE_ORANGE"
    const val CODE_RED_CHANNEL = "CODE_RED"
    const val SEISMIC_CHANNEL = "SEISMIC"
    /**
     * Group id shared by the red, orange and yellow channels and passed to each of them.
     */
    const val WEATHER_ALERTS_GROUP_ID = "weather_alerts_group"

    /**
     * Safe to call on every start: a channel is created only when its id is missing, so a second
     * call finds both ids present and registers nothing.
     */
    @Suppress("detekt.MagicNumber")
    fun createNotificationChannelsIfRequired(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = NotificationManagerCompat.from(context)
            // Only the red channel is checked, so if it exists, orange and yellow are assumed to
            // exist too; the red id alone decides whether the whole weather set is recreated.
            val groupCode = manager.getNotificationChannel(CODE_RED_CHANNEL) == null
            val seismicGroup = manager.getNotificationChannel(SEISMIC_CHANNEL) == null
            if (groupCode) {
                createWeatherNotificationChannel(context)
            }
            if (seismicGroup) {
                createSeismicNotificationChannel(context)
            }
        }
    }

    /**
     * Registers the group, then the red, orange and yellow channels in it; it can be called
     * directly, and does not check whether the channels already exist.
     */
    @Suppress("detekt.MagicNumber")
    fun createWeatherNotificationChannel(context: Context) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // group holding the weather alert channels
            val group =
                NotificationChannelGroup(
                    WEATHER_ALERTS_GROUP_ID,
                    context.resources.getString(R.string.notification_weather_channel_group_name),
                )
            // The group is registered before the channels because each of them names it as its
            // group, and the platform rejects a channel whose group is not yet registered.
            manager.createNotificationChannelGroup(group)

            val nameCodeRed = context.resources.getString(R.string.notification_code_red_name)
            val descriptionCodeRed =
                context.resources.getString(R.string.notification_code_red_description)

            // Red is given importance 4, higher than orange and yellow below.
            createNotificationChannel(
                manager,
                CODE_RED_CHANNEL,
                nameCodeRed,
                descriptionCodeRed,
                4,
                WEATHER_ALERTS_GROUP_ID,
            )

            val nameCodeOrange = context.resources.getString(R.string.notification_code_orange_name)
            val descriptionCodeOrange =
                context.resources.getString(R.string.notification_code_orange_description)

            // Orange and yellow are given the same importance, 3, and differ only in name and
            // description.
            createNotificationChannel(
                manager,
                CODE_ORANGE_CHANNEL,
                nameCodeOrange,
                descriptionCodeOrange,
                3,
                WEATHER_ALERTS_GROUP_ID,
            )

            val nameCodeYellow = context.resources.getString(R.string.notification_code_yellow_name)
            val descriptionCodeYellow =
                context.resources.getString(R.string.notification_code_yellow_description)

            createNotificationChannel(
                manager,
                CODE_YELLOW_CHANNEL,
                nameCodeYellow,
                descriptionCodeYellow,
                3,
                WEATHER_ALERTS_GROUP_ID,
            )
        }
    }

    /**
     * Callers must check the SDK version first, as the two creators in this object do. The extra
     * lockscreen, light and vibration settings are applied only when the channel has a group and
     * its importance equals IMPORTANCE_HIGH. Without a group, the importance alone never enables
     * them.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(
        manager: NotificationManagerCompat,
        channel: String,
        name: String,
        description: String,
        importance: Int,
        groupId: String? = null,
    ) {
        // create channel with provided importance
        val ch = NotificationChannel(channel, name, importance)
        ch.description = description

        if (groupId != null) {
            ch.group = groupId
            if (importance == NotificationManager.IMPORTANCE_HIGH) {
                // These settings take effect when the channel is first created; re-registering an
                // existing id does not apply them again.
                ch.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                ch.enableLights(true)
                ch.enableVibration(true)
            }
        }

        // register the channel with Android!
        manager.createNotificationChannel(ch)
    }

    /**
     * No group id is passed, so this channel sits outside the weather group and never gets the
     * extra settings applied to grouped high-importance channels.
     */
    @Suppress("detekt.MagicNumber")
    fun createSeismicNotificationChannel(context: Context) {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.resources.getString(R.string.notification_seismic_channel_name)
            val description =
                context.resources.getString(R.string.notification_seismic_channel_description)

            createNotificationChannel(
                manager,
                SEISMIC_CHANNEL,
                name,
                description,
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        }
    }
}
