/*
 * End-to-end tests under Robolectric that launch the app through AppHost and drive its Compose UI
 * as a user does. Each test starts with a preset list of saved locations, or none, and acts
 * through tags, texts and content descriptions. It then checks either what the screen shows or
 * what the app wrote to its settings DataStore file. Expected weather values are fetched over HTTP
 * from the same loopback server the app uses, so assertions follow that server's data instead of
 * fixed numbers. The companion's @BeforeClass reads AppHost.server before any test, and the URL
 * helpers use that server's port.
 */
package nl.obvomex.weer.jobs

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Context
import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.todayIn
import nl.obvomex.weer.di.TimeZoneProvider
import java.io.File
import java.net.URL
import nl.obvomex.weer.shared.Coordinate2D
import nl.obvomex.weer.shared.GridDefinition
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import nl.obvomex.weer.AppHost
import nl.obvomex.weer.AppHost.waitForText
import nl.obvomex.weer.MainActivity
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.repository.data.AppSettings
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Finding, adding, opening, ordering and deleting the user's own locations, from the main screen on. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = AppHost.PHONE)
class LocationJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Builds a city whose id is the lowercased name; for example, "Utrecht" gives the id
     * "utrecht". Name and city share one value, and the point is given in the epsg4326 projection.
     */
    private fun city(name: String, disambiguator: String, lat: Double, lon: Double) = WeatherLocation(
        id = name.lowercase(), locationType = LocationType.city, name = name, city = name,
        disambiguator = disambiguator, geoPoint = GeoPoint(lat, lon, GeoPointProjection.epsg4326),
    )

    private val utrecht = city("Utrecht", "Utrecht", 52.0907, 5.1214)
    private val breda = city("Breda", "Noord Brabant", 51.5719, 4.7683)
    private val rotterdam = city("Rotterdam", "Zuid Holland", 51.9225, 4.4792)

    /** The names of the saved locations, as the app's DataStore holds them. */
    private fun savedNames(): List<String> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Reads the DataStore's backing protobuf file straight from disk, so the result holds only
        // what the app has already written. If the file does not exist yet, opening the stream
        // throws.
        return File(context.filesDir, "datastore/settings.pb").inputStream().use { AppSettings.parseFrom(it) }
            .savedLocationsList.map { it.name }
    }

    /** waitForText that prints the screen's semantics tree when the text does not show. */
    private fun waitFor(text: String, substring: Boolean = false) = try {
        // Only IllegalStateException is caught. The unmerged tree is printed so nested texts show,
        // and the same exception is rethrown so the test still fails.
        compose.waitForText(text, substring)
    } catch (e: IllegalStateException) {
        println(compose.onRoot(useUnmergedTree = true).printToString()); throw e
    }

    /** Back from the main screen closes the app: the screen that saved replaced the main screen instead of adding one. */
    private fun assertBackLeavesTheApp(scenario: ActivityScenario<MainActivity>) {
        // Sends back through the activity's dispatcher, as the system back button does, instead of
        // finishing the activity directly.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        AppHost.waitUntil({ "back stayed in the app" }) {
            // Either the activity has reached DESTROYED or it is already finishing. isFinishing
            // covers the moment before destroy, and onActivity is only called while the state is
            // not yet DESTROYED.
            var closing = scenario.state == Lifecycle.State.DESTROYED
            if (!closing) scenario.onActivity { closing = it.isFinishing }
            closing
        }
    }

    /** From the main screen's search bar, types [query], picks [result] and adds it. */
    private fun searchAndAdd(query: String, result: String) {
        // Each step waits for the screen it opens before acting on it: the toolbar, the search
        // page, the result, the add screen and the return to the main screen. Acting earlier would
        // target nodes not yet composed.
        compose.onAllNodesWithTag("search_toolbar").onFirst().assertIsDisplayed()
        compose.onAllNodesWithContentDescription("Search for a place").onFirst().performClick()
        compose.waitForText("Search for a place", substring = true)
        compose.onNodeWithTag("search_input_field").performTextInput(query)
        // Substring match, because a result row can hold more text than the place name; for
        // example, the postal code query shows a row that contains Kaatsheuvel.
        waitFor(result, substring = true)
        compose.onNodeWithText(result, substring = true).performClick()
        compose.waitForText("Add location")
        compose.onNodeWithTag("add_button").performClick()
        // Seeing the main screen's title again marks this add as finished before the caller goes
        // on or adds another place.
        compose.waitForText("My weather")
    }

    @Test
    fun `a place found by name and one found by postal code are added to the main screen`() {
        val scenario = AppHost.launch("active", onboarded = true)
        compose.waitForText("My weather")
        searchAndAdd("Rotter", "Rotterdam")
        compose.waitForText("Rotterdam")
        searchAndAdd("5171 KW", "Kaatsheuvel")
        compose.waitForText("Kaatsheuvel")
        // The stored order follows the order of adding: Rotterdam first, then Kaatsheuvel.
        assertEquals(listOf("Rotterdam", "Kaatsheuvel"), savedNames())
        assertBackLeavesTheApp(scenario)
    }

    @Test
    fun `a saved location opens its weather, and a day of it its details`() {
        AppHost.launch("active", onboarded = true, savedLocations = listOf(utrecht))
        compose.waitForText("Utrecht")
        compose.onNodeWithText("Utrecht").performClick()
        compose.waitForText("Today")
        compose.onNodeWithTag("seven_day_forecast").performScrollTo().assertIsDisplayed()
        // Clickable nodes inside the forecast list are its day rows; the first is tapped and its
        // details page is expected to show Precipitation.
        compose.onAllNodes(hasAnyAncestor(hasTestTag("seven_day_forecast")) and hasClickAction()).onFirst().performClick()
        waitFor("Precipitation")
    }

    @Test
    fun `a later day of the 10-day list opens its own details, with its maximum and minimum`() {
        AppHost.launch("active", onboarded = true, savedLocations = listOf(utrecht))
        compose.waitForText("Utrecht")
        compose.onNodeWithText("Utrecht").performClick()
        compose.waitForText("Today")
        // Scrolling first brings the list on screen, so its rows are composed and can be tapped by
        // index.
        compose.onNodeWithTag("seven_day_forecast").performScrollTo()
        // The third row, the day after tomorrow: past the hourly forecast, its page has the daily graph.
        compose.onAllNodes(hasAnyAncestor(hasTestTag("seven_day_forecast")) and hasClickAction())[2].performClick()
        // Today plus two days in the app's time zone; if today is a Monday this gives Wednesday.
        // The page title shows it as day name, day, month and year in the device locale.
        val day = Clock.System.todayIn(TimeZoneProvider.timeZone).plus(2, DateTimeUnit.DAY)
        waitFor(day.toJavaLocalDate().format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.getDefault())))

        // Asks the backend for that day's detail. The location is the grid cell of Utrecht's
        // point, and the date is the start of that day in the app's time zone, as an Instant
        // string.
        val detail = URL("$base/weather/detail?location=${cell(utrecht.geoPoint.lat, utrecht.geoPoint.lon)}&date=${day.atStartOfDayIn(TimeZoneProvider.timeZone)}")
        // Expected values come from the backend's daily temperature block and not from constants.
        val temperatures = JSONObject(detail.readText()).getJSONObject("daily").getJSONObject("temperature")
        // The graph opens on Precipitation; tapping it and then Temperature switches the daily
        // graph to temperatures.
        compose.onAllNodesWithText("Precipitation").onFirst().performClick()
        compose.onNodeWithText("Temperature").performClick()
        waitFor("Maximum temperature")
        // The legend shows the day's values in whole degrees, as the graph's labels do.
        val legend = compose.onNode(hasText("Maximum temperature")).fetchSemanticsNode().config[SemanticsProperties.Text]
        // Index 0 of each array is the day asked for. toInt truncates toward zero, so 12.7 gives
        // "12°" and -0.4 gives "0°".
        assertEquals(
            listOf(
                "Maximum temperature", "${temperatures.getJSONArray("maxTemperatures").getDouble(0).toInt()}°",
                "Minimum temperature", "${temperatures.getJSONArray("minTemperatures").getDouble(0).toInt()}°",
            ),
            legend.map { it.text },
        )
    }

    @Test
    fun `saved locations are reordered and deleted on the change screen and the result is stored`() {
        val scenario = AppHost.launch("active", onboarded = true, savedLocations = listOf(utrecht, breda, rotterdam))
        compose.waitForText("Rotterdam")
        compose.onNodeWithTag("change_locations").performClick()
        compose.waitForText("Done")
        // Rotterdam's handle is dragged above Utrecht, then Utrecht (now second) is deleted.
        compose.onAllNodesWithContentDescription("Drag to reorder")[2].performTouchInput {
            down(center)
            // Twenty steps of 15 px upward, 20 ms apart, move the handle 300 px over 400 ms of
            // event time.
            repeat(20) { moveBy(Offset(0f, -15f)); advanceEventTime(20) }
            up()
        }
        // After the drag the order is Rotterdam, Utrecht, Breda, so the second Delete button is
        // Utrecht's.
        compose.onAllNodesWithContentDescription("Delete")[1].performClick()
        compose.onNodeWithText("Done").performClick()
        compose.waitForText("My weather")
        // Only what is stored after Done is checked: Rotterdam moved to the top and Utrecht gone.
        assertEquals(listOf("Rotterdam", "Breda"), savedNames())
        assertBackLeavesTheApp(scenario)
    }

    private val base get() = "http://127.0.0.1:${AppHost.server.port()}"

    /** The weather grid cell of [lat], [lon] in the grid the backend's remote config gives. */
    private fun cell(lat: Double, lon: Double): String? {
        // The grid is read from the backend's config on every call, with no caching.
        val grid = JSONObject(URL("$base/config/appconfig.json").readText()).getJSONObject("settings").getJSONObject("grid")
        // !! stops the test at once if the grid JSON cannot be parsed into a GridDefinition.
        return GridDefinition.fromJson(grid.toString())!!.cell(Coordinate2D(lat, lon))
    }

    /** The temperature the backend gives for the weather grid cell of [lat], [lon], as a row shows it. */
    private fun backendTemperature(lat: Double, lon: Double): String =
        "${JSONObject(URL("$base/weather/snapshot?location=${cell(lat, lon)}").readText()).getInt("temperature")}°"

    @Test
    fun `a saved live location shows the backend's weather for the device's location beside the other saved one`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The permission is granted through the shadow, so no prompt stands between the app and
        // the simulated GPS fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The device is in Zwolle.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.51; longitude = 6.09 })
        // A live entry carries no name and a zero point; the screen is expected to label it
        // Current location and fill it from the device's location.
        val live = WeatherLocation(
            id = "live", locationType = LocationType.live, name = "", city = "", disambiguator = "",
            geoPoint = GeoPoint(0.0, 0.0, GeoPointProjection.epsg4326),
        )
        // Read before launch, so the assertion can accept either this value or a later one.
        val before = backendTemperature(52.51, 6.09)
        AppHost.launch("active", onboarded = true, savedLocations = listOf(live, utrecht))
        // A row counts as loaded only when it holds both the label and a degree sign, that is,
        // once a temperature is shown.
        val liveRow = hasText("Current location") and hasText("°", substring = true)
        // The first lambda builds the failure message, here the whole unmerged semantics tree.
        AppHost.waitUntil({ compose.onRoot(useUnmergedTree = true).printToString() }) {
            compose.onAllNodes(liveRow).fetchSemanticsNodes().isNotEmpty()
        }
        // The row node's texts, for example ["Current location", "14°"], which the membership
        // check below searches.
        val shown = compose.onAllNodes(liveRow).onFirst().fetchSemanticsNode().config[SemanticsProperties.Text].map { it.text }
        // The backend's weather moves with the clock: the row shows it as it was at launch or is now.
        assertTrue("$shown", before in shown || backendTemperature(52.51, 6.09) in shown)
        // The other saved entry is still listed beside the live one.
        compose.onNodeWithText("Utrecht").assertIsDisplayed()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reads the property once before any test in the class, so whatever its getter sets up
            // is in place before the first launch or URL helper.
            AppHost.server
        }
    }
}
