/*
 * Opens the main screen's alerts and precipitation radar cards under Robolectric and checks their
 * detail screens against the backend's responses. The waitFor helper polls for nodes while idling
 * the main looper and advancing the Compose test clock, because the screens' timed effects are
 * stepped by that clock. clickWhenShown and switchView both build on waitFor. The companion reads
 * AppHost.server before any test, so get can use its port.
 */
package nl.obvomex.weer.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.net.URL
import java.util.concurrent.TimeUnit
import nl.obvomex.weer.AppHost
import nl.obvomex.weer.AppHost.waitForText
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import org.json.JSONObject
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The detail screens the main screen's cards open: the alerts card and the precipitation radar card. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = AppHost.PHONE)
class MainCardsJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val utrecht = WeatherLocation(
        id = "utrecht", locationType = LocationType.city, name = "Utrecht", city = "Utrecht",
        disambiguator = "Utrecht", geoPoint = GeoPoint(52.0907, 5.1214, GeoPointProjection.epsg4326),
    )

    @Test
    fun `the alerts card opens the warnings the backend gives`() {
        AppHost.launch("active", onboarded = true, savedLocations = listOf(utrecht))
        compose.clickWhenShown { onAllNodesWithTag("alerts_details") }
        // The expected title is read from the backend's alerts response, so the check follows its
        // data.
        compose.waitForText(JSONObject(get("alerts")).getString("title"))
    }

    @Test
    fun `the radar card opens the rain graph of the saved location, and its earthquake and measurement views`() {
        AppHost.launch("active", onboarded = true, savedLocations = listOf(utrecht))
        compose.clickWhenShown { onAllNodesWithTag("precipitation_radar") }
        compose.waitForText("Neerslagverwachting")
        // The radar frames run on and the title shows the graph's amount of the frame shown.
        compose.waitFor("a rain amount") { onAllNodesWithText(Regex("\\d+([.,]\\d+)? MM/H")) }

        // Each switch names the view currently shown in the menu's field, then the view to pick.
        compose.switchView("Precipitation radar", "Earthquakes")
        val quakes = JSONObject(get("seismic")).getJSONArray("activities")
        // The first activity the backend lists must have its description shown on the earthquakes
        // view.
        compose.waitForText(quakes.getJSONObject(0).getString("description"))

        compose.switchView("Earthquakes", "Temperature")
        // Substring match, because the text continues after "Measurements from".
        compose.waitForText("Measurements from", substring = true)
    }

    @Test
    fun `swiping the rain graph shows the next saved location`() {
        // copy keeps Utrecht's location type and projection, changing only the id, names and
        // point.
        val amsterdam = utrecht.copy(id = "amsterdam", name = "Amsterdam", city = "Amsterdam", disambiguator = "Amsterdam",
            geoPoint = GeoPoint(52.3676, 4.9041, GeoPointProjection.epsg4326))
        AppHost.launch("active", onboarded = true, savedLocations = listOf(utrecht, amsterdam))
        compose.clickWhenShown { onAllNodesWithTag("precipitation_radar") }
        // The pager is a node with a horizontal scroll range that contains Utrecht, which keeps it
        // apart from other horizontally scrolling nodes.
        val pager = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange) and hasAnyDescendant(hasText("Utrecht"))
        compose.waitFor("the rain graph") { onAllNodes(pager) }
        // A left swipe moves to the next page, expected to be the next saved location in list
        // order.
        compose.onAllNodes(pager).onFirst().performTouchInput { swipeLeft() }
        compose.waitFor("the next location's graph") { onAllNodesWithText("Amsterdam") }
    }

    /**
     * Fetches the backend's response for path as a string, over plain HTTP on the loopback address
     * and the server's port.
     */
    private fun get(path: String) = URL("http://127.0.0.1:${AppHost.server.port()}/$path").readText()

    /** Opens the app bar's menu of views (collapsed to its icon after a while) at [shown] and picks [title]. */
    private fun ComposeTestRule.switchView(shown: String, title: String) {
        // The menu icon shows only once the bar has collapsed; when it is absent, the field can
        // already be tapped and this tap is skipped.
        if (onAllNodesWithContentDescription("Tap to open the menu").fetchSemanticsNodes().isNotEmpty()) {
            onAllNodesWithContentDescription("Tap to open the menu").onFirst().performClick()
        }
        // Requiring EditableText picks the menu's field that holds the current view, and not any
        // other node with the same text.
        clickWhenShown { onAllNodes(hasText(shown) and SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)) }
        clickWhenShown { onAllNodesWithText(title) }
    }

    /**
     * Matches a node when any of its Text entries matches the whole regex; nodes without Text give
     * an empty list and never match. For example, "2,4 MM/H" and "0 MM/H" match the radar pattern,
     * but "MM/H" alone does not.
     */
    private fun ComposeTestRule.onAllNodesWithText(regex: Regex) =
        onAllNodes(SemanticsMatcher("text matches $regex") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { regex.matches(it.text) }
        })

    /**
     * Lets the app run until [nodes] finds one: as AppHost.waitForText does, and moving the compose
     * clock too, on which the screens' effects wait (radar frame steps, the menu's collapse).
     */
    private fun ComposeTestRule.waitFor(what: String, nodes: ComposeTestRule.() -> SemanticsNodeInteractionCollection) {
        // A 30-second wall-clock limit, separate from the compose clock this loop advances.
        val end = System.currentTimeMillis() + 30_000
        // runCatching turns a lookup that throws into no match, so the loop keeps polling instead
        // of failing early.
        while (runCatching { nodes().fetchSemanticsNodes() }.getOrDefault(emptyList()).isEmpty()) {
            // On timeout, the message carries the whole unmerged tree at full depth.
            check(System.currentTimeMillis() < end) { "$what not shown in " + onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE) }
            // Each round runs 100 ms of main-looper work, moves the compose clock 100 ms and
            // sleeps 20 ms of real time. A round lasts at least 20 ms, so there are at most about
            // 1500 rounds, or about 150 s of compose time.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            mainClock.advanceTimeBy(100)
            Thread.sleep(20)
        }
    }

    /** Waits for [nodes] to show, then taps the first as a user does. */
    private fun ComposeTestRule.clickWhenShown(nodes: ComposeTestRule.() -> SemanticsNodeInteractionCollection) {
        waitFor("a node to tap", nodes)
        // nodes is evaluated again here, so the tap goes to the first match as the tree stands
        // now.
        nodes().onFirst().performClick()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reads the property once before any test, so get can rely on its port.
            AppHost.server
        }
    }
}
