/*
 * Draws a card that lists daily forecasts, one tappable row per day, followed by a "show more"
 * footer. A tap on a row or the footer navigates to the details destination with a
 * DetailsWeatherLocationArg. For a row, the argument comes from that day's DailyInfo. For the
 * footer, it comes from the first day, or from the optional arg when data is null. Each row splits
 * its width among day name, precipitation amount, weather icon and temperatures with fixed
 * weights. TemperatureItem formats the max and min labels, and ShowMoreFooter draws a border only
 * while it holds focus.
 */
package nl.obvomex.weer.ui.location.weather.tiles

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ramcosta.composedestinations.generated.destinations.DetailsWeatherLocationRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.location.weather.DailyInfo
import nl.obvomex.weer.ui.location.weather.details.DetailsWeatherLocationArg
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.ui.theme.xxSmall

/**
 * These four weights add up to 0.30 + 0.15 + 0.35 + 0.20 = 1.0, so the columns of DayForecastRow
 * fill the whole row. Raising one without lowering another changes every column's share.
 */
const val WEIGHT_15_PERCENTAGE = 0.15F
const val WEIGHT_20_PERCENTAGE = 0.2F
const val WEIGHT_30_PERCENTAGE = 0.3F
const val WEIGHT_35_PERCENTAGE = 0.35F

@Composable
fun SevenDaysForecastTile(
    data: ImmutableList<DailyInfo>?,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    arg: DetailsWeatherLocationArg? = null,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .testTag("seven_day_forecast"),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant
        ),
    ) {
        Column(
            modifier = Modifier.padding(
                start = large, top = large, end = large, bottom = medium
            )
        ) {
            NextPeriodTitle()
            Spacer(modifier = Modifier.height(medium))

            // A divider follows every day, including the last, so the final divider sits directly
            // above the footer.
            data?.forEach { dailyInfo ->
                DayForecastRow(dailyInfo, navigator)
                HorizontalDivider()
            }

            if (data != null) {
                // The footer reuses the first day's argument, so data must not be empty here.
                // first() throws NoSuchElementException on an empty list.
                ShowMoreFooter(onClick = {
                    navigator.navigate(
                        DetailsWeatherLocationRouteDestination(data.first().detailsWeatherLocationArg())
                    )
                })
            }

            // FALLBACK
            if (data == null) {
                Text(
                    text = stringResource(id = R.string.generic_no_data_available),
                    modifier = Modifier.padding(vertical = medium),
                    style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
                )
                // In the fallback the footer is still drawn, but it navigates only when arg is
                // non-null. With no arg, a tap does nothing.
                ShowMoreFooter(onClick = {
                    arg?.let {
                        navigator.navigate(
                            DetailsWeatherLocationRouteDestination(
                               arg
                            )
                        )
                    }
                })
            }
        }
    }
}

@Composable
fun DayForecastRow(
    info: DailyInfo,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(vertical = large)
            .clickable {
                navigator.navigate(
                    DetailsWeatherLocationRouteDestination(
                        info.detailsWeatherLocationArg()
                    )
                )
            }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For today the localized "today" title replaces the weekday name. Otherwise
        // dayOfWeekPosition() is read as 1-based: a value of 1 picks index 0 of the day_of_week
        // array. A value outside 1 to the array size throws.
        val dayOfWeek = if (info.isToday) stringResource(id = R.string.weather_location_today_title) else stringArrayResource(
            id = R.array.day_of_week
        )[info.dayOfWeekPosition() - 1]

        Text(
            text = dayOfWeek,
            modifier = Modifier.weight(WEIGHT_30_PERCENTAGE),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface
            )
        )

        // The amount is passed as a format argument to the string resource, so the unit and layout
        // come from the resource.
        Text(
            text = stringResource(
                id = R.string.weather_location_precipitation_amount, info.precipitationAmount
            ),
            modifier = Modifier.weight(WEIGHT_15_PERCENTAGE),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.primary
            )
        )

        // The icon column takes the widest share, 35%, because it also shows the precipitation
        // chance and alert level.
        WeatherIconWithPrecipitationPercentage(
            iconId = info.iconId,
            precipitationChance = info.precipitationPercentage,
            descriptionId = info.descriptionId,
            modifier = Modifier.weight(WEIGHT_35_PERCENTAGE),
            level = info.alertLevel,
        )

        // Max is placed above min. The boolean picks both the label and the text color.
        Column(modifier = Modifier.weight(WEIGHT_20_PERCENTAGE)) {
            TemperatureItem(true, info.maxTemperature)
            TemperatureItem(false, info.minTemperature)
        }
    }
}

@Composable
fun ShowMoreFooter(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border color lives in remembered state, so a focus change triggers recomposition and
    // redraws the border.
    val color = remember { mutableStateOf(Color.Transparent) }
    // The theme color is read here during composition because MaterialTheme.colorScheme cannot be
    // read inside the onFocusChanged callback.
    val surfaceColor = MaterialTheme.colorScheme.onSurface
    val focusRequester = remember { FocusRequester() }

    // onFocusChanged sits before clickable, so it reports the focus state of the focusable node
    // that clickable adds further down the chain.
    Box(
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                // The border is visible only while focused and not captured, and is transparent
                // otherwise. The 2.dp border is always applied, so its width is kept whether or
                // not it shows.
                if (it.isFocused && !it.isCaptured) {
                    color.value = surfaceColor
                } else {
                    color.value = Color.Transparent
                }
            }
            .border(2.dp, color.value)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = large,
                    bottom = small
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.weather_location_show_more),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.colorScheme.primary)
            )
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Composable
fun TemperatureItem(isMax: Boolean, value: Int?, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(vertical = xxSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The max value uses the stronger onSurface color, and the min value uses the softer
        // onSurfaceVariant.
        val color = if (isMax) {
            MaterialTheme.colorScheme.onSurface
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }

        // Builds "label value" with only the value span at 16sp, for example "max 21°" if the
        // resources read that way. A null value shows the generic_no_data string instead of a
        // number.
        val temperatureText = buildAnnotatedString {
            append(stringResource(if (isMax) R.string.maximum else R.string.minimum))
            append(" ")
            withStyle(style = SpanStyle(fontSize = 16.sp)) {
                append(
                    value?.let {
                        stringResource(id = R.string.weather_location_temperature_celsius, it)
                    } ?: stringResource(id = R.string.generic_no_data)
                )
            }
        }

        Text(
            text = temperatureText,
            modifier = Modifier.padding(end = xSmall),
            style = MaterialTheme.typography.bodySmall.copy(color = color)
        )
    }
}

/**
 * Renders both states in the Dutch locale: the filled list from SevenDaysForecastData and the null
 * fallback. EmptyDestinationsNavigator makes every tap in the preview a no-op.
 */
@Preview(showBackground = true, locale = "nl")
@Composable
fun Preview_SevenDaysForecastTile() {
    AppTheme {
        SevenDaysForecastTile(
            data = SevenDaysForecastData,
            navigator = EmptyDestinationsNavigator
        )
        SevenDaysForecastTile(
            data = null,
            navigator = EmptyDestinationsNavigator
        )
    }
}
