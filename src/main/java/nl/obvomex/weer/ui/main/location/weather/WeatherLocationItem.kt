/*
 * Renders one weather location as a list row, picking one of four row composables by whether the
 * data has an error and whether the location is live. For usable data it derives the temperature
 * text, icon, description and alert colours from the optional weather data, and falls back to
 * no-data resources when that data is absent. The two alert helpers turn an alert level into a
 * background colour and a text colour, and both hide the potential level. The preview shows the
 * item inside the app theme with parameterised sample data.
 */
package nl.obvomex.weer.ui.main.location.weather

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import nl.obvomex.weer.R
import nl.obvomex.weer.models.LocationType
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.main.WeatherLocationCardStateParameterPreview
import nl.obvomex.weer.ui.main.WeatherLocationData
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.util.onColorInclusive
import nl.obvomex.weer.util.toColor
import nl.obvomex.weer.util.toIcon
import nl.obvomex.weer.util.toName

@Composable
fun WeatherLocationItem(
    data: WeatherLocationData,
    modifier: Modifier = Modifier,
    showBorder: Boolean = true,
) {
    // The error flag decides whether weather fields are read at all, so error rows never touch the
    // weather data.
    when (data.hasError) {
        false -> {
            val name = data.location.name
            // toInt truncates toward zero, so 12.7 becomes "12°" and -0.5 becomes "0°". A missing
            // weather data or temperature gives the no-data string instead.
            val temperature = data.weatherData?.temperature?.toInt()?.let { "$it°" }
                ?: stringResource(id = R.string.generic_no_data_temperature)
            val icon = data.weatherData?.weatherType?.toIcon()
                ?: R.drawable.ic_weather_no_data
            // With no weather type the description is an empty string rather than null.
            val msg = data.weatherData?.weatherType?.toName()?.let { stringResource(id = it) } ?: ""
            val alertColor = extractAlertColor(data)
            val alertTextColor = extractAlertTextColor(data)
            // Only the live type gets its own row; every other location type uses the generic row.
            when (data.location.locationType) {
                LocationType.live ->
                    WeatherLocationLiveListItem(
                        locationName = name,
                        temperatureText = temperature,
                        weatherIcon = icon,
                        weatherDescription = msg,
                        alertColor = alertColor,
                        alertTextColor = alertTextColor,
                        modifier = modifier,
                        showClickable = showBorder,
                    )

                else ->
                    WeatherLocationListItem(
                        locationName = name,
                        temperatureText = temperature,
                        weatherIcon = icon,
                        weatherDescription = msg,
                        alertColor = alertColor,
                        alertTextColor = alertTextColor,
                        modifier = modifier,
                        showClickable = showBorder,
                    )
            }
        }

        // The live error row is given no name, while other error rows still show the location
        // name.
        true ->
            when (data.location.locationType) {
                LocationType.live ->
                    WeatherLocationLiveErrorListItem(
                        modifier = modifier,
                        showClickable = showBorder,
                    )

                else ->
                    WeatherLocationErrorListItem(
                        locationName = data.location.name,
                        modifier = modifier,
                        showClickable = showBorder,
                    )
            }
    }
}

/**
 * Returns null when there is no weather data, no alert level, or the level is potential, so
 * potential alerts get no highlight.
 */
@Composable
fun extractAlertColor(data: WeatherLocationData) =
    data.weatherData?.alertLevel?.let { alertLevel ->
        if (alertLevel == WeatherAlertLevel.potential) {
            null
        } else {
            alertLevel.toColor()
        }
    }

/**
 * Uses the same null conditions as extractAlertColor, so text colour and background are dropped
 * together.
 */
@Composable
fun extractAlertTextColor(data: WeatherLocationData) =
    data.weatherData?.alertLevel?.let { alertLevel ->
        if (alertLevel == WeatherAlertLevel.potential) {
            null
        } else {
            alertLevel.onColorInclusive()
        }
    }

/**
 * The nl locale makes the preview resolve Dutch string resources.
 */
@Preview(
    locale = "nl",
    showBackground = true,
)
@Composable
fun Preview_WeatherLocationCard(
    @PreviewParameter(
        WeatherLocationCardStateParameterPreview::class,
    )
    weatherLocationData: WeatherLocationData,
) {
    AppTheme {
        WeatherLocationItem(
            data = weatherLocationData,
        )
    }
}
