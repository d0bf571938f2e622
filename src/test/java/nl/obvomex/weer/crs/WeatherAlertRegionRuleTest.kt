/*
 * Checks every residence in residences.json against the alert-region lookup. Each place's
 * coordinates go through the region client and must land in the WeatherRegion named by its
 * disambiguator, or in Waddeneilanden for three island ids. Mismatches are collected as messages
 * and compared with an empty list, so a failure shows all of them at once.
 */
package nl.obvomex.weer.crs

import kotlinx.coroutines.runBlocking
import nl.obvomex.weer.di.CoroutinesModule
import nl.obvomex.weer.models.WeatherRegion
import nl.obvomex.weer.shared.Coordinate2D
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WeatherAlertRegionRuleTest {

    @Test
    fun eachResidenceLiesInTheRegionOfItsProvinceOrOnTheWaddenIslands() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Built as the app's Hilt component builds it for WeatherGridCalculator.
        val client = DefaultWeatherAlertRegionClient(
            DefaultRegionGeoJsonProvider(context), CoroutinesModule.providesIODispatcher()
        )
        val islands = setOf("den-burg", "west-terschelling", "nes")
        val places = JSONArray(context.assets.open("residences.json").reader().readText())
        val wrong = (0 until places.length()).map { places.getJSONObject(it) }.mapNotNull { place ->
            val lonLat = place.getJSONArray("coordinates")
            val expected = if (place.getString("id") in islands) WeatherRegion.Waddeneilanden
            else WeatherRegion.valueOf(place.getString("disambiguator").replace(" ", ""))
            // The array is lon then lat, as its name says, so index 1 is passed first to give
            // latitude first.
            val found = client.getRegionIdForLocation(Coordinate2D(lonLat.getDouble(1), lonLat.getDouble(0)))
            if (found == expected.value) null else "${place.getString("name")}: $found, not ${expected.value}"
        }
        assertEquals(emptyList<String>(), wrong)
    }
}
