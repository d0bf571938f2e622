/*
 * Draws a weather icon for a forecast tile, optionally with a precipitation label beneath it.
 * WeatherIconWithPrecipitationPercentage stacks a WeatherIcon above that label in a top-aligned,
 * horizontally centred column. WeatherIcon picks one of two layouts: when an alert level is given,
 * the icon sits on a framed, level-coloured surface; otherwise the bare icon is drawn. Both
 * layouts draw the icon at the same size, with an optional accessibility description.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.util.colorBorder
import nl.obvomex.weer.util.onColorInclusive
import nl.obvomex.weer.util.toColorInclusive

/**
 * The icon is always shown, while the percentage label appears only for a non-zero chance. The
 * level is passed straight through to WeatherIcon.
 */
@Composable
fun WeatherIconWithPrecipitationPercentage(
    @DrawableRes iconId: Int,
    precipitationChance: Int,
    @StringRes descriptionId: Int?,
    modifier: Modifier = Modifier,
    level: WeatherAlertLevel? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        WeatherIcon(
            iconId = iconId,
            descriptionId = descriptionId,
            level = level,
        )

        // A chance of exactly 0 hides the label entirely, so no blank space is left for it; any
        // other value, including a negative one, is shown.
        if (precipitationChance != 0) {
            // The percentage is passed as a format argument to the string resource, so a chance of
            // 40 is substituted into that resource's pattern.
            val chanceText = stringResource(
                R.string.weather_location_precipitation_chance,
                precipitationChance
            )
            // Screen readers hear the rain-chance label, a colon and then the same formatted text
            // shown on screen, rather than the bare number alone.
            val contentDescription = stringResource(R.string.weather_location_chance_of_rain) + ": " + chanceText
            Text(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    this.contentDescription = contentDescription
                },
                text = chanceText,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

@Composable
fun WeatherIcon(
    @DrawableRes iconId: Int,
    @StringRes descriptionId: Int?,
    modifier: Modifier = Modifier,
    level: WeatherAlertLevel? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A non-null level selects the framed variant; null falls through to the plain icon below.
        if (level != null) {
            // Weather icon with background color and border according to the weather alert level
            Surface(
                modifier = Modifier.size(32.dp).border(
                    width = 1.5.dp,
                    color = level.colorBorder(),
                    shape = RoundedCornerShape(small)
                ),
                shape = RoundedCornerShape(small),
                color = level.toColorInclusive(),
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
            ) {
                // Tinting with the level's matching on-colour keeps the icon readable against the
                // level-coloured background. The plain branch applies no filter and keeps the
                // drawable's own colours.
                Image(
                    painter = painterResource(iconId),
                    contentDescription = descriptionId?.let { stringResource(it) },
                    modifier = Modifier.size(threeXLarge),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(color = level.onColorInclusive()),
                )
            }
        } else {
            // A null descriptionId yields a null contentDescription, so accessibility services
            // treat the image as decorative.
            Image(
                painter = painterResource(iconId),
                contentDescription = descriptionId?.let { stringResource(it) },
                modifier = Modifier.size(threeXLarge),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@Preview
@Composable
fun Preview_WeatherIconPrecipitationPercentage() {
    AppTheme {
    }
}
