/*
 * Runs the app once so its first screen can be inspected; it checks nothing. Location flags, when
 * given, set permissions and a GPS fix before AppHost.launch writes the DataStore and starts
 * MainActivity. A loop then moves the main looper on until the printed semantics tree stops
 * changing. The last tree is printed, and the window is drawn to a PNG file. The backend starts in
 * @BeforeClass, so its port property is set before the Application exists.
 */
package nl.obvomex.weer

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import org.robolectric.Shadows.shadowOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test suite): starts the local backend and the app
 * under Robolectric, lets the first screen settle, prints its semantics tree and writes a picture
 * of it to target/start-screen.png. Options: -Dstart.config=active|update-required|
 * update-recommended|maintenance|obsolete, -Dstart.onboarded=true|false, -Dstart.location=lat,lon
 * (grants the location permission, sets the device's location and saves "My location").
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = AppHost.PHONE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // "52.1, 5.2" becomes [52.1, 5.2], with index 0 as latitude and index 1 as longitude. A
        // part that is not a number throws, and a value with no comma fails at index 1.
        val location = System.getProperty("start.location")?.split(",")?.map { it.trim().toDouble() }
        if (location != null) {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Both permissions are granted before launch, so the app finds them already held when
            // it starts.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = location[0]; longitude = location[1] }
            )
        }
        // With a location, one entry of type live with id "live" is saved; without one, the saved
        // list stays empty.
        val scenario = AppHost.launch(
            System.getProperty("start.config", "active"),
            onboarded = System.getProperty("start.onboarded", "false").toBoolean(),
            savedLocations = if (location == null) emptyList() else listOf(
                WeatherLocation(
                    id = "live", locationType = LocationType.live, name = "", city = "", disambiguator = "",
                    geoPoint = GeoPoint(0.0, 0.0, GeoPointProjection.epsg4326),
                )
            ),
        )
        // The first screen has settled when its text has stopped changing for a second.
        var shown = ""
        var stableSince = System.currentTimeMillis()
        val end = stableSince + 30_000
        // The loop goes on while the text changed within the last second or nothing has been read.
        // For example, a tree that last changed at 4.2 s ends the loop at about 5.2 s.
        while (System.currentTimeMillis() - stableSince < 1_000 || shown.isEmpty()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            // Reading the root can fail before any compose hierarchy exists. That failure counts
            // as empty text, so the loop keeps waiting.
            val now = runCatching { compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE) }.getOrDefault("")
            if (now != shown) { shown = now; stableSince = System.currentTimeMillis() }
            // After 30 seconds the last text is used, even if it is still changing or empty.
            if (System.currentTimeMillis() > end) break
        }
        println(shown)
        // The path is relative, so it resolves against the working directory of the test run.
        val picture = File("target/start-screen.png")
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The bitmap takes the decor view's laid-out size, so a view with zero width or height
            // makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Picture of the first screen: ${picture.absolutePath}")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppHost.server
        }
    }
}
