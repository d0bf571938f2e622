/*
 * Renders the text blocks shown beside weather graphs: a temperature or rain reading at a point,
 * wind speed and gusts, daily minimum and maximum, and daily precipitation totals, each stacked in
 * a padded Column. Every block merges its children into one accessibility node, so a screen reader
 * reads the lines as one announcement. TextWithRoundLabel draws the colored dot, caption and bold
 * value used by the wind and legend items. Missing values show the NO_DATA_AVAILABLE_TEXT
 * placeholder on screen, and the placeholder is swapped for the localized no-data string in what
 * is read aloud.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.github.mikephil.charting.data.Entry
import kotlin.math.roundToInt
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.details.graphs.model.PrecipitationLevel
import nl.obvomex.weer.ui.theme.graphAquamarine
import nl.obvomex.weer.ui.theme.graphRedLine
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xSmall

/**
 * Placeholder that TextWithRoundLabel and MinMaxEmptyItem search for in formatted strings to
 * decide that a value is missing.
 */
const val NO_DATA_AVAILABLE_TEXT = "--"

@Composable
fun TemperaturePointItem(
    pointData: Pair<Int, Int>,
    modifier: Modifier = Modifier,
) {
    // Merging descendants with an empty semantics block joins both Text lines into one node, read
    // as a single item.
    Column(
        modifier = modifier
            .padding(start = large, end = large, bottom = threeXLarge)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // pointData.second fills the temperature format in bold; pointData.first fills the
        // expected-at line below it.
        Text(
            stringResource(R.string.weather_location_temperature_celsius, pointData.second),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            stringResource(R.string.weather_details_expected_at, pointData.first),
            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
        )
    }
}

/**
 * windSpeed and windGusts arrive already formatted. A value containing the placeholder is announced as no
 * data by TextWithRoundLabel.
 */
@Composable
fun WindPointItem(
    windSpeed: String,
    windGusts: String,
    modifier: Modifier = Modifier,
) {
    // Same padding and merged semantics as the other point items, so a screen reader hears gusts
    // and speed together.
    Column(
        modifier = modifier
            .padding(start = large, end = large, bottom = threeXLarge)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Gusts come first with the primary-colored dot and emphasized text; speed follows with
        // the aquamarine dot in the dimmer variant color.
        TextWithRoundLabel(
            MaterialTheme.colorScheme.primary,
            stringResource(R.string.wind_gusts),
            label = windGusts
        )
        TextWithRoundLabel(graphAquamarine, stringResource(R.string.wind_speed), label = windSpeed, emphasized = false)
    }
}

@Composable
fun RainPointItem(
    pointData: Pair<Int, Float>,
    modifier: Modifier = Modifier,
    level: PrecipitationLevel? = null,
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable clearAndSetSemantics lambda below.
    val noDataAvailableDescription = stringResource(R.string.generic_no_data_available)

    Column(
        modifier = modifier
            .padding(start = large, end = large, bottom = threeXLarge)
            .run {
                // An UNKNOWN level replaces all child semantics with the no-data description, so
                // the visible texts are not read at all; any other level, including null, merges
                // the children as usual.
                if (level == PrecipitationLevel.UNKNOWN) {
                    clearAndSetSemantics {
                        contentDescription = noDataAvailableDescription
                    }
                } else {
                    semantics(mergeDescendants = true) {}
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bold line shows the no-precipitation text only for UNKNOWN; otherwise
        // pointData.second fills the per-hour amount format.
        Text(
            text = if (level == PrecipitationLevel.UNKNOWN) stringResource(R.string.weather_details_no_precipitation_per_hour)
            else stringResource(R.string.weather_details_precipitation_per_hour, pointData.second),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
        // Any non-null level, UNKNOWN included, shows its detailed description resource instead of
        // the expected-at line built from pointData.first.
        Text(
            text = if (level != null) stringResource(level.detailedDescription)
            else stringResource(R.string.weather_details_expected_at, pointData.first),
            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
        )
    }
}

/**
 * The maximum line is shown first in bold and the minimum below it in the variant color.
 */
@Composable
fun MinMaxItem(minPoint: Entry, maxPoint: Entry, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(start = large, end = large, bottom = threeXLarge)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // y is rounded to the nearest whole degree, while x is truncated by toInt; for example y
        // 21.6 and x 14.9 give 22 and 14.
        Text(
            stringResource(
                R.string.weather_details_max_temperature_expected,
                maxPoint.y.roundToInt(),
                maxPoint.x.toInt()
            ),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            stringResource(
                R.string.weather_details_min_temperature_expected,
                minPoint.y.roundToInt(),
                minPoint.x.toInt()
            ),
            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
        )
    }
}

/**
 * Shown when there is no minimum or maximum, keeping the same layout as MinMaxItem.
 */
@Composable
fun MinMaxEmptyItem(modifier: Modifier = Modifier) {
    val noDataAvailableText: String = stringResource(R.string.generic_no_data_available)

    // Accessibility text: the part before the placeholder, followed by the no-data text.
    val maxTemperatureTextForAccessibility =
        stringResource(R.string.weather_details_no_max_temperature)
            .substringBefore(NO_DATA_AVAILABLE_TEXT) + ": " + noDataAvailableText
    // substringBefore returns the whole string when the placeholder is absent, so the description
    // then becomes the full text plus ": " and the no-data text. A string "Min --" would give "Min
    // " + ": " + the no-data text.
    val minTemperatureTextForAccessibility =
        stringResource(R.string.weather_details_no_min_temperature)
            .substringBefore(NO_DATA_AVAILABLE_TEXT) + ": " + noDataAvailableText

    Column(
        modifier = modifier
            .padding(start = large, end = large, bottom = threeXLarge)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The visible text keeps the placeholder, while the contentDescription set on this Text is
        // what the merged parent reads instead.
        Text(
            stringResource(R.string.weather_details_no_max_temperature),
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = maxTemperatureTextForAccessibility
            },
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            stringResource(R.string.weather_details_no_min_temperature),
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = minTemperatureTextForAccessibility
            },
            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
        )
    }
}

/**
 * Shows the daily temperatures with colored labels: red for the maximum temperature and the primary color for the minimum temperature
 */
@Composable
fun MinMaxItemWithLegend(
    maxTemperature: Int?,
    minTemperature: Int?,
    modifier: Modifier = Modifier,
) {
    // Uses a smaller bottom padding than the point items, large instead of threeXLarge.
    Column(
        modifier = modifier
            .padding(
                start = large,
                end = large,
                bottom = large
            )
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null maximum the caption switches to the no-maximum text and the label
            // becomes null, so TextWithRoundLabel draws no value Text.
            TextWithRoundLabel(
                graphRedLine,
                if (maxTemperature != null) stringResource(R.string.weather_details_max_temperature) else stringResource(
                    R.string.weather_details_no_max_temperature
                ),
                label = maxTemperature?.let { stringResource(R.string.weather_location_temperature_celsius, it) }
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Minimum uses the primary color and is not emphasized, so its caption and value use
            // the variant color.
            TextWithRoundLabel(
                MaterialTheme.colorScheme.primary,
                if (minTemperature != null) stringResource(R.string.weather_details_min_temperature) else stringResource(
                    R.string.weather_details_no_min_temperature
                ),
                label = minTemperature?.let { stringResource(R.string.weather_location_temperature_celsius, it) },
                emphasized = false
            )
        }
    }
}

/**
 * Shows the total precipitation level for the whole day
 */
@Composable
fun RainPointItemWithLegend(
    precipitation: Int?,
    modifier: Modifier = Modifier,
) {
    // Single-row legend for the day's total; it has the same layout as MinMaxItemWithLegend.
    Column(
        modifier = modifier
            .padding(
                start = large,
                end = large,
                bottom = large
            )
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null total switches the caption to the no-precipitation-per-day text and leaves no
            // label; otherwise the value is formatted with the per-day amount string.
            TextWithRoundLabel(
                MaterialTheme.colorScheme.primary,
                if (precipitation != null) stringResource(R.string.precipitation) else stringResource(
                    R.string.weather_details_no_precipitation_per_day
                ),
                label = precipitation?.let { stringResource(R.string.weather_details_precipitation_per_day, it) }
            )
        }
    }
}

@Composable
fun TextWithRoundLabel(
    color: Color,
    mainText: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    emphasized: Boolean = true,
) {
    // A missing label or one holding the placeholder is read out as the no-data text.
    val semanticsDescription: String = when {
        // A null label makes contains return null, and null == false is false, so null labels fall
        // to the else branch along with labels that contain the placeholder. The leading ": "
        // makes the merged reading sound like the caption followed by ": " and the no-data text.
        label?.contains(NO_DATA_AVAILABLE_TEXT) == false -> label
        else -> ": ${stringResource(R.string.generic_no_data_available)}"
    }
    // Lays out the dot, caption and value in one row, vertically centered.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Colored circular dot of size small, matching the line color of the graph series.
        Box(
            modifier = Modifier
                .size(small)
                .background(
                    color,
                    shape = CircleShape
                )
        )
        // Caption padding separates it from the dot on the left and from the value on the right.
        Text(
            mainText,
            modifier = Modifier.padding(
                start = xSmall,
                end = small
            ),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = if (emphasized) {
                    MaterialTheme.colorScheme.onSurface
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                }
            )
        )
        // The value Text and its description are added only when a label exists;
        // semanticsDescription is computed either way but used only here.
        if (label != null) {
            // The value is always bold, and its spoken form is semanticsDescription rather than
            // the raw label, so a placeholder is announced as no data.
            Text(
                label,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = semanticsDescription
                },
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = if (emphasized) {
                        MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
