/*
 * Each test starts the app through AppHost.launch with a remote-config variant and DataStore
 * contents, then waits for text on the expected first screen. The backend starts once per class in
 * @BeforeClass, so its port property is set before any Application is created. One test points
 * that property at a socket that drops every connection, then sets it back to the backend's port.
 */
package nl.obvomex.weer

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.ServerSocket
import kotlin.concurrent.thread
import nl.obvomex.weer.flag.feature.env.EnvironmentProvider
import nl.obvomex.weer.AppHost.waitForText
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The first screen the app opens, by the app's DataStore and the remote config of the local backend. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = AppHost.PHONE)
class StartRoutesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `a fresh install opens onboarding`() {
        AppHost.launch("active", onboarded = false)
        // waitForText only shows that a node exists; assertIsDisplayed also requires it to be on
        // screen.
        compose.waitForText("Welcome")
        compose.onNodeWithText("Welcome").assertIsDisplayed()
    }

    private val utrecht = WeatherLocation(
        id = "utrecht", locationType = LocationType.city, name = "Utrecht", city = "Utrecht",
        disambiguator = "Utrecht", geoPoint = GeoPoint(52.0907, 5.1214, GeoPointProjection.epsg4326),
    )

    @Test
    fun `after onboarding the main screen shows the saved locations with their weather`() {
        AppHost.launch("active", onboarded = true, savedLocations = listOf(utrecht))
        compose.waitForText("Utrecht")
        // Any text containing "°" matches, so this passes once some temperature is shown.
        compose.waitForText("°", substring = true)
    }

    @Test
    fun `when the connection drops the main screen opens with the saved locations and no data`() {
        // A port that closes every connection it accepts: each request of the app is cut off before its answer.
        val dropping = ServerSocket(0)
        // A daemon thread, so the endless accept loop does not keep the JVM alive after the tests
        // end.
        thread(isDaemon = true) { while (true) dropping.accept().close() }
        // The app reads the setting when it builds its API clients, after launch has started the backend.
        AppHost.server
        // Replaces the port the lazy server set, so the API clients built during launch reach the
        // dropping socket.
        System.setProperty(EnvironmentProvider.LOCAL_PORT_PROPERTY, dropping.localPort.toString())
        try {
            AppHost.launch("active", onboarded = true, savedLocations = listOf(utrecht))
            compose.waitForText("Utrecht")
            // The test expects "-" where the weather values would be, since no request gets an
            // answer.
            compose.waitForText("-")
        } finally {
            // Set back in finally, so later tests in the same JVM reach the real backend even if a
            // wait fails.
            System.setProperty(EnvironmentProvider.LOCAL_PORT_PROPERTY, AppHost.server.port().toString())
        }
    }

    @Test
    fun `a remote config that requires an update opens the maintenance screen`() {
        AppHost.launch("update-required", onboarded = true)
        compose.waitForText("Update required")
        // onNodeWithText matches whole text by default, so there must be exactly one node reading
        // "Update", apart from the title.
        compose.onNodeWithText("Update").assertIsDisplayed()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppHost.server
        }
    }
}
