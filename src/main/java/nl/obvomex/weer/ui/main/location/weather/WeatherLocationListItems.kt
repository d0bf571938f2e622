/*
 * Builds the Compose list rows for a weather location: a normal row, a live-location row, and two
 * error rows that show placeholder data. Each row is a Material 3 ListItem clipped to rounded
 * corners whose trailing slot is filled by TemperatureSideItem. TemperatureSideItem lays out the
 * weather icon, the temperature text and an optional chevron. It draws the icon inside a coloured
 * badge only when both alert colours are supplied. TitleText and SubtitleText hold the two text
 * styles used for row headlines.
 */
package nl.obvomex.weer.ui.main.location.weather

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall

/**
 * Standard row with the location name as a bold headline. The modifier passed to the trailing item
 * is chained before the Row's own vertical padding, so this row's trailing content gets small
 * vertical padding twice, unlike the live row.
 */
@Composable
fun WeatherLocationListItem(
    locationName: String,
    temperatureText: String,
    @DrawableRes weatherIcon: Int,
    weatherDescription: String,
    alertColor: Color? = null,
    alertTextColor: Color? = null,
    modifier: Modifier = Modifier,
    showClickable: Boolean = true
) {

    // The clip is applied after the caller's modifier, so the ListItem's container gets rounded
    // corners while anything the caller chained onto modifier sits outside the clip.
    ListItem(
        headlineContent = { TitleText(locationName) },
        modifier = modifier.clip(RoundedCornerShape(medium)),
        trailingContent = {
            TemperatureSideItem(
                temperatureText = temperatureText,
                weatherIcon = weatherIcon,
                weatherDescription = weatherDescription,
                modifier = Modifier.padding(vertical = small),
                showClickable = showClickable,
                alertColor = alertColor,
                alertTextColor = alertTextColor,
            )
        }
    )
}

/**
 * Live-location row: LiveLocationItem is placed in the overline slot and the name is shown below
 * it in the lighter SubtitleText style. The trailing item receives no extra modifier here.
 */
@Composable
fun WeatherLocationLiveListItem(
    locationName: String,
    temperatureText: String,
    @DrawableRes weatherIcon: Int,
    weatherDescription: String,
    alertColor: Color? = null,
    alertTextColor: Color? = null,
    modifier: Modifier = Modifier,
    showClickable: Boolean = true
) {
    ListItem(
        headlineContent = { SubtitleText(locationName) },
        modifier = modifier.clip(RoundedCornerShape(medium)),
        overlineContent = { LiveLocationItem() },
        trailingContent = {
            TemperatureSideItem(
                temperatureText = temperatureText,
                weatherIcon = weatherIcon,
                weatherDescription = weatherDescription,
                showClickable = showClickable,
                alertColor = alertColor,
                alertTextColor = alertTextColor,
            )
        }
    )
}

/**
 * Error row for a named location. The name moves to the overline slot and the headline becomes a
 * literal "..." placeholder. Alert colours are never passed, so TemperatureSideItem always takes
 * its plain-icon branch.
 */
@Composable
fun WeatherLocationErrorListItem(
    locationName: String,
    modifier: Modifier = Modifier,
    showClickable: Boolean = true
) {
    // Only the trailing icon colour is overridden; every other colour keeps the ListItemDefaults
    // values.
    val colors = ListItemDefaults.colors(
        trailingIconColor = MaterialTheme.colorScheme.primary
    )
    ListItem(
        headlineContent = { Text(text = "...") },
        modifier = modifier.clip(RoundedCornerShape(medium)),
        overlineContent = { TitleText(locationName) },
        trailingContent = {
            TemperatureSideItem(
                temperatureText = stringResource(R.string.generic_no_data_temperature),
                weatherIcon = R.drawable.ic_weather_no_data,
                weatherDescription = "",
                showClickable = showClickable
            )
        },
        colors = colors
    )
}

/**
 * Error variant of the live row: it has no location name, shows the live overline and the same
 * no-data temperature and icon as WeatherLocationErrorListItem.
 */
@Composable
fun WeatherLocationLiveErrorListItem(
    modifier: Modifier = Modifier,
    showClickable: Boolean = true
) {
    val colors = ListItemDefaults.colors(
        trailingIconColor = MaterialTheme.colorScheme.primary
    )
    ListItem(
        headlineContent = { Text(text = "...") },
        modifier = modifier.clip(RoundedCornerShape(medium)),
        overlineContent = { LiveLocationItem() },
        trailingContent = {
            TemperatureSideItem(
                temperatureText = stringResource(R.string.generic_no_data_temperature),
                weatherIcon = R.drawable.ic_weather_no_data,
                weatherDescription = "",
                showClickable = showClickable
            )
        },
        colors = colors
    )
}

/**
 * Full-width row with the bold "my location" string followed by a location icon of size large. The
 * icon has an empty content description, so it carries no text of its own for accessibility.
 */
@Composable
fun MyLocationItem(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.weather_location_title_my_location),
            modifier = Modifier.padding(end = xSmall),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_location),
            contentDescription = "",
            modifier = Modifier.size(large),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * Shared trailing content for every row above. Icon, text and chevron are laid out left to right
 * and centred vertically, and each is followed by small end padding except the chevron.
 */
@Composable
private fun TemperatureSideItem(
    temperatureText: String,
    @DrawableRes weatherIcon: Int,
    weatherDescription: String,
    modifier: Modifier = Modifier,
    showClickable: Boolean = true,
    alertColor: Color? = null,
    alertTextColor: Color? = null,
) {
    Row(
        modifier = modifier.padding(vertical = small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both colours must be non-null for the badge. For example, with alertColor set but
        // alertTextColor null, the else branch draws a plain untinted icon.
        if (alertColor != null && alertTextColor != null) {
            // The badge is a fixed 32dp box filled with alertColor in a small rounded shape. The
            // icon inside is inset by xSmall, aligned top-start and tinted alertTextColor.
            Box (
                modifier = Modifier
                    .padding(end = small)
                    .size(32.dp)
                    .background(alertColor, RoundedCornerShape(small)),
                contentAlignment = Alignment.TopStart
            ){
                Icon(
                    painter = painterResource(weatherIcon),
                    contentDescription = weatherDescription,
                    modifier = Modifier.padding(xSmall),
                    tint = alertTextColor
                )
            }
        } else {
            // Color.Unspecified leaves the drawable untinted, so it is drawn in its own colours.
            Icon(
                painter = painterResource(weatherIcon),
                contentDescription = weatherDescription,
                modifier = Modifier.padding(end = small),
                tint = Color.Unspecified
            )
        }
        Text(
            text = temperatureText,
            modifier = Modifier.padding(end = small),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
        // The chevron is drawn only when showClickable is true, which is the default in every
        // public row.
        if(showClickable) {
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
                contentDescription = "",
                modifier = Modifier,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Bold bodyLarge text in onSurface, the same style TemperatureSideItem uses for the temperature.
 */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * Normal-weight bodyLarge text in onSurfaceVariant. The top padding is added after the caller's
 * modifier, so it is always applied.
 */
@Composable
fun SubtitleText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier.padding(top = small),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    )
}
