/*
 * Starts the app with a flag provider that turns the widget flag on, binds widget 7 to
 * KNMIWeatherWidgetReceiver through Robolectric's AppWidgetManager shadow and opens the
 * configuration activity for it. The test then clicks a saved location in the Compose screen and
 * polls the view the shadow holds for widget 7 until it lists that location's name and a
 * temperature.
 */
package nl.obvomex.weer.jobs

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import nl.obvomex.weer.AppHost
import nl.obvomex.weer.AppHost.waitUntil
import nl.obvomex.weer.ReleaseKNMIApp
import nl.obvomex.weer.flag.feature.flags.Feature
import nl.obvomex.weer.flag.feature.flags.FeatureFlag
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.provider.FeatureFlagProvider
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.widget.KNMIWeatherWidgetReceiver
import nl.obvomex.weer.widget.configuration.KNMIWeatherWidgetConfigureActivity
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home-screen widget of an app whose widget flag is on, placed and configured as a launcher does. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = AppHost.PHONE, application = WidgetJobsTest.DebugBuildApp::class)
class WidgetJobsTest {

    /**
     * An empty rule launches no activity of its own; it finds the Compose content of whatever
     * activity is running, here the one ActivityScenario starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `a widget configured with a saved location shows its name and a temperature`() {
        // androidx.startup and WorkManager keep their first instance in statics that outlive an app here,
        // unlike a process; this app's Glance sessions get a WorkManager of their own.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
        // Two locations are saved so the screen offers a choice, and the one picked below is the
        // second, so a widget that shows only the first would not pass.
        AppHost.launch("active", onboarded = true, savedLocations = listOf(place("utrecht", "Utrecht"), place("amsterdam", "Amsterdam")))
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The id 7 ties the steps together: it is bound here, passed to the configure activity as
        // EXTRA_APPWIDGET_ID and read back with getViewFor, so all three must agree.
        widgets.addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(app, KNMIWeatherWidgetReceiver::class.java) })
        ActivityScenario.launchActivityForResult<KNMIWeatherWidgetConfigureActivity>(
            Intent(app, KNMIWeatherWidgetConfigureActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        )
        // fetchSemanticsNodes returns an empty list instead of failing while the list is not yet
        // composed, so it can be polled.
        waitUntil { compose.onAllNodes(hasText("Amsterdam")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Amsterdam")).onFirst().performClick()
        waitUntil {
            // The temperature must be a whole text such as "12°" or "-3°"; "12.5°" or "12 °" do
            // not match, since matches needs the whole string.
            val texts = texts(widgets.getViewFor(7))
            "Amsterdam" in texts && texts.any { it.matches(Regex("-?\\d+°")) }
        }
    }

    /** The app as a debug build starts it: a provider that outranks the store's turns the widget on. */
    class DebugBuildApp : ReleaseKNMIApp() {
        /**
         * The provider is added before super.onCreate, so whatever the app reads of the flag while
         * starting already sees it.
         */
        override fun onCreate() {
            RuntimeBehavior.addProvider(object : FeatureFlagProvider {
                override val priority = 2

                // Only while this app runs, so that later tests get the store's value again.
                override fun hasFeature(feature: Feature) =
                    feature == FeatureFlag.WIDGETS && RuntimeEnvironment.getApplication() === this@DebugBuildApp

                override fun isFeatureEnabled(feature: Feature) = true
            })
            super.onCreate()
        }
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun place(id: String, name: String) = WeatherLocation(
        id = id, locationType = LocationType.city, name = name, city = name, disambiguator = name,
        geoPoint = GeoPoint(52.0, 5.0, GeoPointProjection.epsg4326),
    )

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Only reads the property, so that whatever its first access sets up happens once,
            // before any test in the class.
            AppHost.server
        }
    }
}
