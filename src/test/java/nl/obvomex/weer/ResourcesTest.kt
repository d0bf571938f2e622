package nl.obvomex.weer

import android.app.Application
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The committed R ids resolve to the resources in src/main/res, read the way the app reads them.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun committedIdsResolveToTheAppResources() {
        // A temperature as the weather screens format it.
        assertEquals("21°", context.getString(R.string.weather_location_temperature_celsius, 21))
        // Region labels are looked up by WeatherRegion ordinal: 0 is All, 16 regions in all.
        val labels = context.resources.getStringArray(R.array.warning_region_labels)
        assertEquals(16, labels.size)
        assertEquals("Utrecht", labels[11])
        // The seven-day tile reads day_of_week[dayOfWeek.value - 1].
        assertEquals("Monday", context.resources.getStringArray(R.array.day_of_week)[0])
        assertTrue(ContextCompat.getDrawable(context, R.drawable.ic_1372_sunny) is VectorDrawable)
        assertNotNull(ResourcesCompat.getFont(context, R.font.sansweb_textregular))
        assertTrue(context.assets.open("residences.json").bufferedReader().readText().contains("\"De Bilt\""))
    }
}
