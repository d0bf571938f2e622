/*
 * End-to-end tests under Robolectric for the settings screens, push message handling, widget
 * configuration and messaging-token registration, checked against the backend AppHost serves.
 * Settings tests go through the UI, then read the subscriber's notification settings from the
 * backend under the installation id stored in the app's DataStore file. Push tests call the
 * messaging service's onMessageReceived directly and inspect the posted notification through
 * Robolectric's NotificationManager shadow. Registration tests read the backend's in-memory
 * subscriber map by reflection, and one points the app at a port with no server, expecting the
 * token to be registered on the next call.
 */
package nl.obvomex.weer.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import nl.obvomex.weer.AppHost
import nl.obvomex.weer.AppHost.waitUntil
import nl.obvomex.weer.AppHost.waitForText
import nl.obvomex.weer.MainActivity
import nl.obvomex.weer.flag.feature.env.EnvironmentProvider
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.notification.KnmiNotificationService
import nl.obvomex.weer.repository.data.AppSettings
import nl.obvomex.weer.repository.data.WidgetLocations
import nl.obvomex.weer.widget.KNMIWeatherWidgetReceiver
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings, push messages and the widget, each entered the way the user or the system does. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = AppHost.PHONE)
class SettingsAndServicesJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Taken once per test instance; JUnit makes a new instance for each test.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun allowNotifications() {
        // Granted before every test, so posting notifications is not refused for lack of the
        // runtime permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun `weather warnings for a region are saved for the subscriber`() {
        openSettings()
        compose.waitForText("On")
        click(hasText("Weather warnings"))
        compose.waitForText("Warnings for your location")
        click(hasText("Warnings for your location"))
        compose.waitForText("Utrecht")
        click(hasText("Utrecht"))
        click(hasContentDescription("Back"))
        compose.waitForText("Warnings for your location")
        click(hasContentDescription("Back"))
        compose.waitForText("Weather warnings")
        // Utrecht is region 11 on the wire.
        waitUntil { "\"regions\":[11]" in backendSettings().replace(" ", "") }
        // The same response must also carry alert level orange.
        assertTrue(backendSettings(), "\"alertLevel\":\"orange\"" in backendSettings().replace(" ", ""))
    }

    @Test
    fun `seismic notifications turned off are saved for the subscriber`() {
        openSettings()
        compose.waitForText("On")
        click(hasText("Earthquakes"))
        // The prefix picks the earthquakes toggle, whose full content description continues after
        // "Earthquakes. ".
        click(hasContentDescription("Earthquakes. ", substring = true))
        click(hasContentDescription("Back"))
        compose.waitForText("Off")
        // One toggle must set both the natural and the induced flags to false.
        waitUntil { "\"natural\":false" in backendSettings().replace(" ", "") }
        assertTrue(backendSettings(), "\"induced\":false" in backendSettings().replace(" ", ""))
    }

    @Test
    fun `leaving weather warnings and earthquakes without a change keeps the settings`() {
        openSettings()
        compose.waitForText("On")
        // Snapshot taken after the settings have loaded. The final comparison is on raw strings,
        // so any change at all in the response fails it.
        val before = backendSettings()
        click(hasText("Weather warnings"))
        compose.waitForText("Warnings for your location")
        click(hasContentDescription("Back"))
        compose.waitForText("About KNMI")
        click(hasText("Earthquakes"))
        compose.waitForText("Earthquakes are shown", substring = true)
        click(hasContentDescription("Back"))
        compose.waitForText("About KNMI")
        assertEquals(before, backendSettings())
    }

    @Test
    fun `the about screens open from the settings`() {
        openSettings()
        click(hasText("About KNMI"))
        compose.waitForText("Founded in 1854")
        click(hasContentDescription("Back"))
        click(hasText("About the app"))
        compose.waitForText("Version 5.0.3 (2527)")
    }

    @Test
    fun `a push message shows a notification that opens the alerts`() {
        // Built through Robolectric, so the service's onCreate runs before a message is delivered.
        val service = Robolectric.buildService(KnmiNotificationService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("weer@fcm").addData("category", "CODE_ORANGE").addData("title", "Code orange")
                .addData("body", "Heavy gusts of wind").build()
        )
        // single() throws if no notification, or more than one, was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The category value is expected as the channel id.
        assertEquals("CODE_ORANGE", notification.channelId)
        assertEquals("Heavy gusts of wind", notification.extras.getString(Notification.EXTRA_TEXT))
        // Tapping the notification must carry a deep link to the alerts detail route.
        assertEquals(
            "knmi://open_notification/AlertsDetailRoute",
            shadowOf(notification.contentIntent).savedIntent.data.toString(),
        )
    }

    @Test
    fun `a push message without a category is posted to a channel the app created`() {
        val service = Robolectric.buildService(KnmiNotificationService::class.java).create().get()
        // No category key in the payload, yet the notification must still land on a channel that
        // exists.
        service.onMessageReceived(RemoteMessage.Builder("weer@fcm").addData("body", "New radar images").build())
        val notifications = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(notifications).allNotifications.single()
        // The channel id is the failure message, so a failing run names the missing channel.
        assertTrue(notification.channelId, notifications.getNotificationChannel(notification.channelId) != null)
    }

    @Test
    fun `an earthquake notification opens the earthquakes view`() {
        val service = Robolectric.buildService(KnmiNotificationService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("weer@fcm").addData("category", "SEISMIC").addData("body", "Earthquake near Garrelsweer").build()
        )
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's saved intent becomes the launch intent, as when the user taps it.
        AppHost.launch("active", onboarded = true, intent = shadowOf(notification.contentIntent).savedIntent)
        val quakes = JSONObject(URL("http://127.0.0.1:${AppHost.server.port()}/seismic").readText()).getJSONArray("activities")
        // The navigation library opens a link that comes with NEW_TASK by restarting the task with it.
        var restart: Intent? = null
        // nextStartedActivity takes the next recorded start from the queue; also keeps it, so the
        // restart is not lost once seen.
        waitUntil { shadowOf(app).nextStartedActivity?.also { restart = it } != null }
        // restart is set by the time waitUntil returns, so !! holds here.
        ActivityScenario.launch<MainActivity>(restart!!)
        compose.waitForText(quakes.getJSONObject(0).getString("description"))
    }

    @Test
    fun `the widget configuration stores the chosen location`() {
        AppHost.launch("active", onboarded = true, savedLocations = listOf(place("utrecht", "Utrecht"), place("amsterdam", "Amsterdam")))
        // The launcher binds the new widget to the app's receiver before it asks for its configuration.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Widget id 7 is recorded as bound to the app's receiver, the same id the configure intent
        // carries.
        widgets.addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(app, KNMIWeatherWidgetReceiver::class.java) })
        val configure = Intent(app, KNMIWeatherWidgetConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        // launchActivityForResult keeps the result code and data for the checks below.
        val scenario = ActivityScenario.launchActivityForResult<KNMIWeatherWidgetConfigureActivity>(configure)
        click(hasText("Amsterdam"))
        // The activity finishes once the widget's update has run.
        waitUntil { scenario.result.resultCode == Activity.RESULT_OK }
        // The result must echo the widget id; 0 is the fallback when the extra is missing, so a
        // missing extra fails the check.
        assertEquals(7, scenario.result.resultData.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        val stored = File(app.filesDir, "datastore/widget_locations.pb")
        // Polled because the widget store is written in the background; key 7 must map to the
        // chosen place's id.
        waitUntil { stored.inputStream().use { WidgetLocations.parseFrom(it) }.locationsMap[7] == "amsterdam" }
    }

    /**
     * Every place shares one point; only the id and name differ, so the tests pick them by name.
     */
    private fun place(id: String, name: String) = WeatherLocation(
        id = id, locationType = LocationType.city, name = name, city = name, disambiguator = name,
        geoPoint = GeoPoint(52.0, 5.0, GeoPointProjection.epsg4326),
    )

    private fun openSettings() {
        AppHost.launch("active", onboarded = true)
        click(hasContentDescription("Settings"))
        compose.waitForText("Notifications")
    }

    /** Waits for a node as a user waits for it to show, then taps it. */
    private fun click(matcher: SemanticsMatcher) {
        waitUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        // performScrollTo is tried and any failure ignored, since a node outside a scrollable
        // container cannot be scrolled to. The tap runs either way.
        compose.onAllNodes(matcher).onFirst().apply { runCatching { performScrollTo() } }.performClick()
    }

    /** The notification settings the backend holds for this installation. */
    private fun backendSettings(): String {
        // The installationId from the app's settings file is the key of this subscriber on the
        // backend.
        val id = File(app.filesDir, "datastore/settings.pb").inputStream().use { AppSettings.parseFrom(it) }.installationId
        return URL("http://127.0.0.1:${AppHost.server.port()}/subscribers/$id/notification-settings").readText()
    }

    @Test
    fun `a fresh install that finishes onboarding with warnings on is registered at the backend with its token`() {
        AppHost.launch("active", onboarded = false)
        compose.waitForText("Welcome")
        click(hasText("Next"))
        compose.waitForText("Weather warnings")
        click(hasText("Next"))
        compose.waitForText("My weather")
        // The backend keeps its subscribers in memory and serves no list of them: read from the server itself.
        val subscribers = LocalServer::class.java.getDeclaredField("subscribers").apply { isAccessible = true }
            .get(AppHost.server) as Map<*, *>
        // A lambda, so each call re-reads the file and sees writes made after launch.
        val stored = { File(app.filesDir, "datastore/settings.pb").inputStream().use { AppSettings.parseFrom(it) } }
        // Waits until the app has stored a token and the backend holds an entry under the
        // installation id. That entry is a JSON string.
        waitUntil { stored().messagingToken.isNotEmpty() && subscribers[stored().installationId] != null }
        val registered = JSONObject(subscribers[stored().installationId] as String)
        assertEquals(stored().messagingToken, registered.getString("deviceToken"))
    }

    @Test
    fun `a token whose registration found no backend is registered with the next call`() {
        // A free port with no backend on it yet: the first request finds no server.
        val port = ServerSocket(0).use { it.localPort }
        // The shared server is touched before the property is changed, so it exists before the
        // override.
        AppHost.server
        // Points the local port property at the free port for the calls that follow.
        System.setProperty(EnvironmentProvider.LOCAL_PORT_PROPERTY, port.toString())
        try {
            val useCase = Robolectric.buildService(KnmiNotificationService::class.java).create().get().useCase
            // First call: nothing listens on the port yet, so the registration finds no backend.
            runBlocking { useCase.registerMessagingToken("token-a") }
            // A server is now started on that same port.
            val backend = LocalServer.start(port, "active")
            try {
                // The same token again; the new server must end up with exactly one subscriber
                // holding it.
                runBlocking { useCase.registerMessagingToken("token-a") }
                val subscribers = LocalServer::class.java.getDeclaredField("subscribers").apply { isAccessible = true }
                    .get(backend) as Map<*, *>
                assertEquals("token-a", JSONObject(subscribers.values.single() as String).getString("deviceToken"))
            } finally {
                backend.stop()
            }
        } finally {
            // Restores the property to the shared server's port whatever the outcome, so later
            // tests reach that server again.
            System.setProperty(EnvironmentProvider.LOCAL_PORT_PROPERTY, AppHost.server.port().toString())
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppHost.server
        }
    }
}
