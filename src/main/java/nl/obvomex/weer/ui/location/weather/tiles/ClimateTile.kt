/*
 * Renders a weather-screen card that sets today's temperature range beside an average range and
 * shows a climate summary. ClimateTile builds the card: it gets spoken text from
 * generateDescription, then lays out a header, AverageTemperatures and the summary.
 * AverageTemperatures puts a legend column of AverageTemperatureLine entries beside a small grid
 * built from LabelColumn and TemperatureColumn, where the first row holds today's values and the
 * second the averages. A null ClimateInfo is accepted everywhere, and each missing value falls
 * back to a no-data string.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.ClimateInfo
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall

@Composable
fun ClimateTile(climate: ClimateInfo?, modifier: Modifier = Modifier) {
    // generateDescription has to be composable because it reads string resources, so it is called
    // here during composition and not inside the semantics lambda.
    val descriptionParts = generateDescription(
        climate, climate?.averageLabel
    )
    FocusableCard(
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of every child, including the heading
                // below, so accessibility services read only these parts, each joined to the next
                // by a single space.
                contentDescription = descriptionParts.joinToString(" ")
            },
    ) {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = large, top = large, end = large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icons, marked as such
            Icon(
                painter = painterResource(R.drawable.ic_world_africa),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(small))
            Text(
                text = stringResource(R.string.weather_location_climate).uppercase(),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.semantics { heading() }
            )
        }
        Spacer(modifier = Modifier.height(small))

        // Temperature averages
        AverageTemperatures(climate)
        Spacer(modifier = Modifier.height(small))

        // Summary
        climate?.summary?.let { summary ->
            Text(
                text = summary,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = large)
            )
        } ?: Text(
            text = stringResource(R.string.generic_no_data_available),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = large)
        )
    }
}

@Composable
fun AverageTemperatures(info: ClimateInfo?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Both children are weighted 1f, so this column takes exactly half of the row's width. The
        // right-hand row uses fill = false and may be narrower than its half.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(end = small)
                .weight(1f)
        ) {
            // The today legend appears only when info exists. With null info, both legend lines
            // show the no-data string.
            AverageTemperatureLine(
                R.drawable.ic_ellipse_today,
                stringResource(
                    info?.let { R.string.weather_location_today_title }
                        ?: R.string.generic_no_data
                )
            )
            AverageTemperatureLine(
                R.drawable.ic_ellipse_average_month,
                info?.averageLabel ?: stringResource(R.string.generic_no_data)
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.weight(1f, fill = false)
        ) {
            // The call order forms a two-row grid of max label, max values, min label and min
            // values. Row one holds today's range, row two the average range. Current values
            // arrive as Int and average values as String.
            LabelColumn(R.string.maximum)
            TemperatureColumn(info?.currentRange?.max, info?.averageRange?.max)
            LabelColumn(R.string.minimum)
            TemperatureColumn(info?.currentRange?.min, info?.averageRange?.min)
        }
    }
}

@Composable
fun AverageTemperatureLine(@DrawableRes icon: Int, label: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        // The label may wrap to three lines, which leaves room for long average labels in the
        // half-width column.
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
            maxLines = 3,
            softWrap = true,
            overflow = TextOverflow.Visible,
            minLines = 1,
            modifier = Modifier.padding(start = xSmall, end = large)
        )
    }
}

/**
 * With info present, this returns 17 parts: the title, today's max and min, averageLabel, the
 * average max and min, and the summary, with separator strings between them. Without info it
 * returns only the title and the no-data text.
 */
@Composable
fun generateDescription(
    info: ClimateInfo?,
    averageLabel: String?
) =  info?.let {
    listOf(
        stringResource(R.string.weather_location_climate),
        ": ",
        stringResource(R.string.weather_location_today_title),
        stringResource(R.string.accessibility_maximum),
        it.currentRange.max.toString(),
        ", ",
        stringResource(R.string.accessibility_minimum),
        it.currentRange.min.toString(),
        ".",
        averageLabel,
        stringResource(R.string.accessibility_maximum),
        it.averageRange.max.toString(),
        ", ",
        stringResource(R.string.accessibility_minimum),
        it.averageRange.min.toString(),
        ".",
        it.summary,
    )
} ?: listOf(
    stringResource(R.string.weather_location_climate),
    stringResource(R.string.generic_no_data_available)
)

/**
 * The first value is formatted from an Int and the second is already a string. Both go through the
 * same Celsius format, or fall back to the no-data string when null.
 */
@Composable
fun TemperatureColumn(min: Int?, avgMin: String?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(end = small)
    ) {
        // The top row uses the onSurface colour and the bottom row keeps the default bodySmall
        // colour, matching the two rows of LabelColumn.
        Text(
            text = min?.let {
                stringResource(
                    R.string.weather_location_temperature_celsius_formatted,
                    min.toString()
                )
            } ?: stringResource(R.string.generic_no_data),
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
            maxLines = 1,
            minLines = 1,
        )
        Text(
            text = avgMin?.let {
                stringResource(R.string.weather_location_temperature_celsius_formatted, avgMin)
            } ?: stringResource(R.string.generic_no_data),
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            minLines = 1,
        )
    }
}

@Composable
fun LabelColumn(label: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is drawn twice, once per row of TemperatureColumn. Wrapping is off so each
        // label stays one line tall like the values beside it.
        Text(
            text = stringResource(label),
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
            maxLines = 1,
            overflow = TextOverflow.Visible,
            softWrap = false,
            minLines = 1,
            modifier = Modifier.padding(end = xSmall)
        )
        Text(
            text = stringResource(label),
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Visible,
            softWrap = false,
            minLines = 1,
            modifier = Modifier.padding(end = xSmall)
        )
    }
}

/**
 * Renders the tile in the Dutch locale with FakeData.climate.
 */
@Preview(showBackground = true, locale = "nl")
@Composable
fun Preview_ClimateTile() {
    AppTheme {
        ClimateTile(FakeData.climate)
    }
}
