/*
 * Maps each WeatherAlertLevel to the colours, drawable icons and string resources used to show it,
 * and builds on those mappings. List helpers rank alerts by the enum's declaration order, and
 * getAlertDescription joins one spoken sentence for accessibility. AlertComposable draws the
 * level's icon on a tinted rounded square. The when blocks have no else branch, so a new enum
 * constant fails to compile until every mapping handles it.
 */
package nl.obvomex.weer.util

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlert
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.ui.location.weather.WithAlert
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.actionColorDark
import nl.obvomex.weer.ui.theme.codeGreen
import nl.obvomex.weer.ui.theme.codeOrange
import nl.obvomex.weer.ui.theme.codeRed
import nl.obvomex.weer.ui.theme.codeYellow
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.textPrimary
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xxLarge
import okhttp3.internal.toImmutableList

/**
 * Returns null for none, so callers must treat none as "draw no colour"; potential gets the action
 * colour instead of a code colour.
 */
@Composable
fun WeatherAlertLevel.toColor(): Color? {
    return when (this) {
        WeatherAlertLevel.red -> codeRed
        WeatherAlertLevel.yellow -> codeYellow
        WeatherAlertLevel.orange -> codeOrange
        WeatherAlertLevel.none -> null
        WeatherAlertLevel.potential -> actionColorDark
    }
}

/**
 * Unlike toColor, every level gets a colour here: none becomes green, and potential takes the
 * theme surface so it blends with the background.
 */
@Composable
fun WeatherAlertLevel.toColorInclusive(): Color {
    return when (this) {
        WeatherAlertLevel.red -> codeRed
        WeatherAlertLevel.orange -> codeOrange
        WeatherAlertLevel.yellow -> codeYellow
        WeatherAlertLevel.none -> codeGreen
        WeatherAlertLevel.potential -> MaterialTheme.colorScheme.surface
    }
}

/**
 * Foreground colour for content drawn on toColorInclusive; yellow uses textPrimary instead of
 * white, and potential follows the theme's onSurface.
 */
@Composable
fun WeatherAlertLevel.onColorInclusive(): Color {
    return when (this) {
        WeatherAlertLevel.red -> Color.White
        WeatherAlertLevel.orange -> Color.White
        WeatherAlertLevel.yellow -> textPrimary
        WeatherAlertLevel.none -> Color.White
        WeatherAlertLevel.potential -> MaterialTheme.colorScheme.onSurface
    }
}

/**
 * Not composable, so callable outside composition; only potential gets a visible outline, and
 * every other level returns a transparent border.
 */
fun WeatherAlertLevel.colorBorder(): Color {
    return when (this) {
        WeatherAlertLevel.red -> Color.Transparent
        WeatherAlertLevel.yellow -> Color.Transparent
        WeatherAlertLevel.orange -> Color.Transparent
        WeatherAlertLevel.none -> Color.Transparent
        WeatherAlertLevel.potential -> actionColorDark
    }
}

fun WeatherAlertLevel.toIcon(): Int {
    return when (this) {
        WeatherAlertLevel.red -> R.drawable.ic_code_red
        WeatherAlertLevel.yellow -> R.drawable.ic_code_yellow
        WeatherAlertLevel.orange -> R.drawable.ic_code_orange
        WeatherAlertLevel.none -> R.drawable.ic_code_green
        WeatherAlertLevel.potential -> R.drawable.ic_potentially_dangerous
    }
}

fun WeatherAlertLevel.toHomeIcon(): Int {
    return when (this) {
        WeatherAlertLevel.red -> R.drawable.ic_home_codered
        WeatherAlertLevel.yellow -> R.drawable.ic_home_codeyellow
        WeatherAlertLevel.orange -> R.drawable.ic_home_codeorange
        WeatherAlertLevel.none -> R.drawable.ic_home_codegreen
        WeatherAlertLevel.potential -> R.drawable.ic_home_potentially_dangerous
    }
}


/**
 * none and potential both fall back to the green icon, so the compact form cannot tell those two
 * levels apart.
 */
fun WeatherAlertLevel.toCompactIcon(): Int {
    return when (this) {
        WeatherAlertLevel.red -> R.drawable.ic_code_red_compact
        WeatherAlertLevel.yellow -> R.drawable.ic_code_yellow_compact
        WeatherAlertLevel.orange -> R.drawable.ic_code_orange_compact
        WeatherAlertLevel.none -> R.drawable.ic_code_green
        WeatherAlertLevel.potential -> R.drawable.ic_code_green
    }
}

fun WeatherAlertLevel.toDescription(): Int {
    return when (this) {
        WeatherAlertLevel.red -> R.string.warning_code_red
        WeatherAlertLevel.yellow -> R.string.warning_code_yellow
        WeatherAlertLevel.orange -> R.string.warning_code_orange
        WeatherAlertLevel.none -> R.string.no_alerts
        WeatherAlertLevel.potential -> R.string.warning_potentially_dangerous
    }
}

// Use these for mapping alerts in the UI
fun WeatherAlertLevel?.mapToNullableAlert(): WithAlert? = when {
    // A null level and none both yield null, so the UI shows no alert; any other level is wrapped
    // with a fixed 8dp rounded shape.
    this == null || this == WeatherAlertLevel.none -> null
    else -> WithAlert(this, RoundedCornerShape(8.dp))
}

// Use this for sorting list of WeatherAlerts into descending order based on their WeatherAlertLevel
fun List<WeatherAlert>.sortBySeverity() = sortedByDescending {
    // Ranks by ordinal, so later-declared enum constants sort first; reordering the enum changes
    // the sort order.
    it.level.ordinal
}.toImmutableList()

// Use this to determine the most extreme level of a WeatherAlertLevel List
fun List<WeatherAlertLevel>?.getHighestLevel() = this?.maxByOrNull {
    // Returns null when the list is null or empty; among equal levels maxByOrNull keeps the first.
    it.ordinal
}

/**
 * Parts are joined with ". "; for red the text reads "<red-in-location text>. <title>.
 * <description>. <advice>", while none adds no leading part and starts with the title.
 */
fun WeatherAlert.getAlertDescription(resources: Resources, locationName: String): String = buildList {
    when (level) {
        WeatherAlertLevel.red -> resources.getString(R.string.accessibility_code_red_in, locationName).also(::add)
        WeatherAlertLevel.orange -> resources.getString(R.string.accessibility_code_orange_in, locationName).also(::add)
        WeatherAlertLevel.yellow -> resources.getString(R.string.accessibility_code_yellow_in, locationName).also(::add)
        WeatherAlertLevel.none -> {} // No alerts
        WeatherAlertLevel.potential -> resources.getString(R.string.accessibility_potentially_dangerous_in, locationName).also(
            ::add
        )
    }
    add(title)
    add(description)
    resources.getString(R.string.weather_location_alert_goto_advice).also(::add)
}.joinToString(separator = ". ")

@Composable
fun AlertComposable(level: WeatherAlertLevel, modifier: Modifier = Modifier, useWeatherIcon: Int? = null) {
    // Only a potential level without a weather icon gets the inverted style; potential with a
    // weather icon uses the regular inclusive colours.
    val isPotential = level == WeatherAlertLevel.potential && useWeatherIcon == null
    // In the inverted case the background comes from toColor, which returns actionColorDark for
    // potential, so the !! never meets null there.
    Surface(
        shape = RoundedCornerShape(small),
        color = if (isPotential) level.toColor()!! else level.toColorInclusive(),
        modifier = modifier.size(threeXLarge).border(1.5.dp, level.colorBorder(), RoundedCornerShape(small))
    ) {
        // The icon is larger (xxLarge instead of large) when a weather icon is given, and the tint
        // is the surface colour in the inverted case, otherwise the level's on-colour.
        Image(
            painter = painterResource(id = if (useWeatherIcon != null) useWeatherIcon.toIcon() else level.toIcon()),
            if (useWeatherIcon == null) {
                stringResource(level.toDescription())
            } else {
                // Screen readers hear the level description, a colon, then the weather icon's
                // name.
                buildString {
                    append(stringResource(level.toDescription()))
                    append(":")
                    append(stringResource(useWeatherIcon.toName()))
                }
            },
            Modifier.requiredSize(if (useWeatherIcon != null) xxLarge else large),
            alignment = Alignment.Center,
            colorFilter = ColorFilter.tint(if (isPotential) level.toColorInclusive() else level.onColorInclusive())
        )
    }
}

/**
 * Light and dark previews render the same orange alert, so the two colour schemes can be compared.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun Preview_LightAlertComposable() {
    AppTheme {
        AlertComposable(WeatherAlertLevel.orange, Modifier, null)
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview_DarkAlertComposable() {
    AppTheme {
        AlertComposable(WeatherAlertLevel.orange, Modifier, null)
    }
}
