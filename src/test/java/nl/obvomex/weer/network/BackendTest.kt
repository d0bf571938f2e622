/*
 * Each test starts a local server, puts its port in the system property the environment reads, and
 * builds the weather and postal-code APIs with the app's own DataModules. Afterwards the property
 * is cleared and the server stopped, so later tests see neither.
 */
package nl.obvomex.weer.network

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import localserver.LocalServer
import nl.obvomex.weer.di.DataModules
import nl.obvomex.weer.flag.feature.env.EnvironmentProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app's Retrofit APIs, built by its Hilt module through ApiClient on the URL the setting
 * weer.local.port picks, read weather and a postal code from the local backend (stubs/server).
 */
@RunWith(AndroidJUnit4::class)
class BackendTest {

    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        // The port actually used is read back from server.port(), so the 0 passed here is never
        // put in the property.
        server = LocalServer.start(0, "active")
        System.setProperty(EnvironmentProvider.LOCAL_PORT_PROPERTY, server.port().toString())
    }

    @After
    fun stopServer() {
        System.clearProperty(EnvironmentProvider.LOCAL_PORT_PROPERTY)
        server.stop()
    }

    @Test
    fun weatherAndPostalCodeComeBackAsModels() = runBlocking {
        val modules = DataModules()
        val apiClient = modules.provideDefaultApiClient(modules.provideOkHttpClientBuilder())

        val weatherResponse = modules.provideWeatherApi(apiClient).getWeather("A508", 11)
        // The error body is the failure message, so an unsuccessful call shows what the server
        // answered.
        assertTrue(weatherResponse.errorBody()?.string(), weatherResponse.isSuccessful)
        val weather = weatherResponse.body()!!
        val now = Clock.System.now()
        assertTrue(weather.summaries.first().dateTime <= now)
        assertFalse(weather.hourly!!.forecast.isEmpty())
        assertTrue(weather.sun!!.sunrise < weather.sun!!.sunset)
        // Beaufort force runs from 0 to 12.
        assertTrue(weather.wind!!.beaufort in 0..12)

        val point = modules.providePostalCodesApi(apiClient).lookupPostalCode("1012 JS").body()!!
        assertEquals("1012 JS", point.postalCode)
        assertEquals("Amsterdam", point.name)
        // Latitude is compared within 1e-6 degrees.
        assertEquals(52.3731, point.geoPoint.lat, 1e-6)
    }
}
