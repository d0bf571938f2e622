/*
 * Renders the header of a location's weather screen as a Compose column: a title, an optional
 * preview note, the temperature, an optional loading bar and, when a forecast value is present, an
 * hourly forecast tile. LocationTitle picks the layout from its flags and hands the live-location
 * heading to LiveTitle and the temperature line to TemperatureInfo. Every text is tinted with the
 * passed color except the temperature placeholder. Spacers using the theme spacing values separate
 * the sections.
 */
package nl.obvomex.weer.ui.location.weather

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.tiles.HourlyForecastTile
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.ui.theme.xSmall

/**
 * The isLive, isPreview and isLoading flags are independent and can be combined. isLive swaps the
 * plain heading for LiveTitle, isPreview adds a label under the heading, and isLoading adds a
 * progress bar under the temperature.
 */
@Composable
fun LocationTitle(
    locationName: String,
    color: Color,
    modifier: Modifier = Modifier,
    isLive: Boolean = false,
    isPreview: Boolean = false,
    temperature: Int? = 10,
    isLoading: Boolean = false,
    hourlyForecast: Int? = null,
    subtitle: String? = null
) {
    // The children align to Start, but each text fills the width and centres its own content, so
    // the header still appears centred.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(xLarge))
        if (isLive) {
            LiveTitle(color, locationName)
        } else {
            Text(
                text = locationName,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(color = color)
            )
        }

        if (isPreview) {
            Text(
                text = stringResource(id = R.string.weather_location_preview),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(color = color)
            )
        } else {
            subtitle?.let { }
        }
        Spacer(Modifier.height(xLarge))
        TemperatureInfo(temperature, color)
        // The testTag gives UI tests a stable handle on the bar, which is in the tree only while
        // isLoading is true.
        if (isLoading)
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("loading_indicator")
            )
        Spacer(Modifier.height(threeXLarge))
        // The tile is composed only when hourlyForecast is non-null. The threeXLarge spacer above
        // it is always present.
        if (hourlyForecast != null) {
            HourlyForecastTile(null)
        }
    }
}

/**
 * Shows a localized my-location heading with a location icon beside it, then the actual location
 * name below it in smaller bodyLarge text.
 */
@Composable
fun LiveTitle(color: Color, locationName: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.weather_location_title_my_location),
                modifier = Modifier.padding(end = xSmall),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(color = color)
            )
            // With contentDescription set to null, accessibility services skip the icon and read
            // only the heading text next to it.
            Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier.size(large),
                tint = color
            )
        }
        Text(
            text = locationName,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(color = color)
        )
    }
}

/**
 * A non-null value is formatted through the Celsius string resource, so 21 fills that resource's
 * placeholder with 21. Null shows a fixed dash placeholder instead.
 */
@Composable
fun TemperatureInfo(temperature: Int?, color: Color) {
    if (temperature != null) {
        // Both branches use an 80sp font with a 64sp line height, so the line box is tighter than
        // the glyph size. The row height stays the same whether or not a temperature is known.
        Text(
            text = stringResource(
                id = R.string.weather_location_temperature_celsius,
                temperature
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = color,
                fontSize = 80.sp,
                lineHeight = 64.sp
            )
        )
    } else {
        // The placeholder takes the theme's onSurface colour and ignores the passed color.
        Text(
            text = "--°",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 80.sp,
                lineHeight = 64.sp
            )
        )
    }
}
