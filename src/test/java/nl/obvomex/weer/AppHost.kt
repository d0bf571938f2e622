package nl.obvomex.weer

import android.content.Context
import android.content.Intent
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import localserver.LocalServer
import nl.obvomex.weer.flag.feature.env.EnvironmentProvider
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.repository.data.AppSettings
import nl.obvomex.weer.repository.data.toSavedLocation
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app the way its host does: the local backend (stubs/server) on a free port, named by
 * the setting the environment reads before the app builds its API clients; the providers the
 * manifest declares; the app's own DataStore as a fresh install or after onboarding; then
 * MainActivity, the launcher of the manifest.
 */
object AppHost {

    /** A phone's screen, so that the first screen shows more than its top. */
    const val PHONE = "w411dp-h891dp"

    /** Started before the first Application of a test class is created (call it from @BeforeClass). */
    val server: LocalServer by lazy {
        LocalServer.start(0, "active").also {
            System.setProperty(EnvironmentProvider.LOCAL_PORT_PROPERTY, it.port().toString())
        }
    }

    fun launch(
        configVariant: String,
        onboarded: Boolean,
        savedLocations: List<WeatherLocation> = emptyList(),
        intent: Intent? = null,
    ): ActivityScenario<MainActivity> {
        server.setVariant(configVariant)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Android names the app's main process after its package; WorkManager runs work only there.
        context.applicationInfo.processName = context.packageName
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        val settings = AppSettings.newBuilder()
            .setDidCompleteOnboarding(onboarded)
            .addAllSavedLocations(savedLocations.map { it.toSavedLocation() })
            .build()
        File(context.filesDir, "datastore/settings.pb").apply { parentFile!!.mkdirs() }
            .outputStream().use { settings.writeTo(it) }
        return ActivityScenario.launch(intent ?: Intent(context, MainActivity::class.java))
    }

    /**
     * Lets the app run until [condition] holds: the main looper's clock is moved on (the splash delay and
     * polling run on it) while the backend answers on other threads. [what] says what did not come in time.
     */
    fun waitUntil(what: () -> String = { "condition not met in time" }, timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { what() }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Lets the app run until [text] shows, as [waitUntil] does. */
    fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 30_000) =
        waitUntil({ "\"$text\" not shown after $timeoutMillis ms" }, timeoutMillis) {
            onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
        }
}
