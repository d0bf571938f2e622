/*
 * Renders the weather detail screen for one location on a chosen day. The route collects three
 * flows from the view model (the screen state and the two selected graph types) and passes them,
 * with two callbacks, to a stateless screen, which the preview also drives with sample states. The
 * screen always shows a title, a day picker and the selected date. Below them it shows a spinner,
 * an error card, or the alerts followed by a data section whose tiles depend on how precise the
 * timeline data is. Graph changes are reported back with a flag that separates the hourly graph
 * from the daily graphs.
 */
package nl.obvomex.weer.ui.location.weather.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.datetime.LocalDateTime
import nl.obvomex.weer.models.WeatherAlertCompact
import nl.obvomex.weer.ui.location.weather.ChanceOfRain
import nl.obvomex.weer.ui.location.weather.ClimateInfo
import nl.obvomex.weer.ui.location.weather.ProximumTwilight
import nl.obvomex.weer.ui.location.weather.SunshineHours
import nl.obvomex.weer.ui.location.weather.UvIndex
import nl.obvomex.weer.ui.location.weather.WindInfo
import nl.obvomex.weer.ui.location.weather.details.graphs.daily.DailyGraphTile
import nl.obvomex.weer.ui.location.weather.details.graphs.hourly.HourlyGraphTile
import nl.obvomex.weer.ui.location.weather.details.graphs.model.GraphType
import nl.obvomex.weer.ui.location.weather.tiles.AlertCompactTile
import nl.obvomex.weer.ui.location.weather.tiles.ChanceOfRainTile
import nl.obvomex.weer.ui.location.weather.tiles.ClimateTile
import nl.obvomex.weer.ui.location.weather.tiles.NextPeriodTitle
import nl.obvomex.weer.ui.location.weather.tiles.SunUVTile
import nl.obvomex.weer.ui.location.weather.tiles.SunshineTile
import nl.obvomex.weer.ui.location.weather.tiles.TwilightTile
import nl.obvomex.weer.ui.location.weather.tiles.WindTile
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.util.capitalizeFirstLetter
import nl.obvomex.weer.util.LocalScreenMargin
import nl.obvomex.weer.util.toDescription

/**
 * Connects the Hilt view model to the stateless screen, so the screen itself never touches the
 * view model.
 */
@Composable
fun DetailsWeatherLocationRoute(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: DetailsWeatherLocationViewModel = hiltViewModel()
) {
    // Each flow is read through collectAsStateWithLifecycle().value, so every emission recomposes
    // the screen, and collection pauses while the lifecycle is below STARTED.
    DetailsWeatherLocationScreen(
        navigator = navigator,
        state = model.state.collectAsStateWithLifecycle().value,
        preciseGraphType = model.preciseGraphType.collectAsStateWithLifecycle().value,
        dayGraphType = model.dayGraphType.collectAsStateWithLifecycle().value,
        onGraphChange = model::onGraphChange,
        onDateClick = { model.updateDate(it) },
        modifier = modifier
    )
}

/**
 * Holds no state of its own: everything comes in through parameters and leaves through the two
 * callbacks. onGraphChange gets true when the hourly graph changed and false when a daily graph
 * changed.
 */
@Composable
fun DetailsWeatherLocationScreen(
    navigator: DestinationsNavigator,
    state: DetailsWeatherState,
    preciseGraphType: GraphType,
    dayGraphType: GraphType,
    onGraphChange: (GraphType, Boolean) -> Unit,
    onDateClick: (LocalDateTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    // systemBarsPadding on the scaffold keeps content clear of the system bars, and innerPadding
    // below keeps it clear of the top bar.
    Scaffold(
        topBar = {
            EmptyAppBarWithCloseButton(navigator)
        },
        modifier = modifier
            .systemBarsPadding()
    ) { innerPadding ->
        val margin = LocalScreenMargin.current
        // The padding comes before verticalScroll, so the margins stay fixed while the content
        // scrolls. The bottom padding is zero so content can scroll to the edge, and spacedBy puts
        // margin.vertical between every child.
        FlowColumn(
            Modifier
                .padding(innerPadding)
                .padding(
                    start = margin.horizontal,
                    end = margin.horizontal,
                    top = margin.vertical,
                    bottom = 0.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(margin.vertical)
        ) {
            // This bottom padding adds to the margin.vertical spacing that the flow column already
            // puts after each child.
            NextPeriodTitle(Modifier
                .fillMaxWidth()
                .padding(bottom = small))

            // Only the dateTime of the tapped day reaches onDateClick, which the route forwards to
            // updateDate.
            HorizontalDayPicker(days = state.days.toImmutableList(), onClick = {
                onDateClick(it.dateTime)
            })
            // align works here because the flow column's scope allows per-child horizontal
            // alignment.
            CurrentDate(state.dateTime,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = medium, bottom = xSmall)
            )

            HorizontalDivider()
            // isLoading is checked first, so a state that is loading and also carries an exception
            // shows the spinner. Alerts and data appear only when the state is neither loading nor
            // failed.
            when {
                state.isLoading -> AlignedProgressIndicator()
                state.exception != null -> {
                    ErrorCard()
                }
                else -> {
                    AlertsSection(state.alerts)
                    DataSection(state.timelineData, preciseGraphType, dayGraphType, onGraphChange)
                }
            }
        }
    }
}

/**
 * Declared on FlowColumnScope so its tiles go straight into the screen's flow column. Least
 * precise data gets the daily graph and the reduced twilight and climate tiles. Medium data gets
 * the daily graph and the full tile set. The most precise data gets the hourly graph and the full
 * tile set.
 */
@Composable
private fun FlowColumnScope.DataSection(
    data: TimelineData,
    preciseGraphType: GraphType,
    dayGraphType: GraphType,
    onGraphChange: (GraphType, Boolean) -> Unit
) {
    when (data) {
        is TimelineData.LeastPreciseData -> {
            // Daily graph changes are reported with false, so the receiver can tell them apart
            // from hourly ones.
            DailyGraphTile(data.dailyGraphData, dayGraphType, onGraphChange = { onGraphChange(it, false) })
            WeatherCroppedData(data)
        }
        is TimelineData.MediumPreciseData -> {
            DailyGraphTile(data.dailyGraphData, dayGraphType, onGraphChange = { onGraphChange(it, false) })
            WeatherFullData(
                data.sunshineHours,
                data.chanceOfRain,
                data.windInfo,
                data.proximumTwilight,
                data.uvIndex,
                data.climateInfo
            )
        }
        is TimelineData.MostPreciseData -> {
            // Hourly graph changes are reported with true.
            HourlyGraphTile(data.hourlyGraphData, preciseGraphType, onGraphChange = { onGraphChange(it, true) } )
            WeatherFullData(
                data.sunshineHours,
                data.chanceOfRain,
                data.windInfo,
                data.proximumTwilight,
                data.uvIndex,
                data.climateInfo
            )
        }
        // Empty emits nothing, so only the header, day picker, date and divider stay visible.
        TimelineData.Empty -> { }
    }
}

@Composable
private fun FlowColumnScope.AlertsSection(alerts: ImmutableList<WeatherAlertCompact>?) {
    // A null list and an empty list both render no tiles. Each description joins the level text
    // and the alert text with ". ", so "A" and "B" give "A. B".
    alerts?.forEach { alert ->
        AlertCompactTile(
            alert = alert,
            description = listOf(
                stringResource(alert.level.toDescription()),
                alert.description
            ).joinToString(". "),
            modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun ErrorCard(modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )) {
    }
}

@Composable
fun AlignedProgressIndicator(modifier: Modifier = Modifier) {
    // The height is set before the padding, so the threeXLarge top padding sits inside the 100dp
    // box. The spinner is centred in the space left below that padding.
    Box(modifier = modifier
        .fillMaxWidth()
        .height(100.dp)
        .padding(top = threeXLarge),
        contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = MaterialTheme.colorScheme.secondary,
            trackColor = MaterialTheme.colorScheme.surfaceVariant,
        )
    }
}

@Composable
fun CurrentDate(
    dateTime: LocalDateTime,
    modifier: Modifier = Modifier
) {
    // Builds the weekday, day of month, month name and year from the device's default locale,
    // separated by single spaces. Only the weekday goes through capitalizeFirstLetter, and the day
    // of month is not zero-padded, so day 7 appears as "7".
    val timeString = with(dateTime) {
        dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()).capitalizeFirstLetter() + " " +
        dayOfMonth.toString() + " " +
        month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " +
        year.toString()
    }
    Text(
        text = timeString,
        modifier = modifier,
        style = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * Lays out a row with rain and sunshine, then wind at full width, a row with UV and twilight, then
 * climate. The nullable values go to their tiles unchanged; only the twilight value is required.
 */
@Composable
fun FlowColumnScope.WeatherFullData(
    sunshineHours: SunshineHours?,
    chanceOfRain: ChanceOfRain?,
    windInfo: WindInfo?,
    proximumTwilight: ProximumTwilight,
    uvIndex: UvIndex?,
    climateInfo: ClimateInfo?,
    modifier: Modifier = Modifier
) {
    // The row's IntrinsicSize.Min height combined with fillMaxHeight on both tiles gives the pair
    // an equal height. weight(1f) on each splits the width left after the medium gap, so a 300dp
    // row with a 16dp gap gives each tile 142dp.
    Row(modifier = modifier
        .height(IntrinsicSize.Min)
        .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(medium)
    ) {
        ChanceOfRainTile(chanceOfRain, modifier = Modifier
            .fillMaxHeight()
            .weight(1f))
        SunshineTile(sunshineHours, modifier = Modifier
            .fillMaxHeight()
            .weight(1f))
    }
    WindTile(windInfo)
    // This second row starts from a fresh Modifier; only the first row receives the caller's
    // modifier.
    Row(modifier = Modifier
        .height(IntrinsicSize.Min)
        .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(medium)
    ) {
        SunUVTile(uvIndex, modifier = Modifier
            .fillMaxHeight()
            .weight(1f))
        TwilightTile(proximumTwilight, modifier = Modifier
            .fillMaxHeight()
            .weight(1f))
    }
    ClimateTile(climateInfo)
}

/**
 * Shows only the twilight and climate tiles, stacked, for the least precise timeline data.
 */
@Composable
fun FlowColumnScope.WeatherCroppedData(
    state: TimelineData.LeastPreciseData,
    modifier: Modifier = Modifier
) {
    // With IntrinsicSize.Min height and weight(1f) on both children, the two tiles share the
    // column's height equally.
    Column(modifier = modifier
        .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom padding sits inside the twilight tile's weighted share, so the gap before the
        // climate tile comes out of that share.
        TwilightTile(
            state.proximumTwilight,
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = medium)
                .weight(1f))
        ClimateTile(state.climateInfo, modifier = Modifier
            .fillMaxHeight()
            .weight(1f))

    }
}

/**
 * Renders once for each state the parameter provider supplies, in the Dutch locale, with both
 * graph types set to RAIN and callbacks that do nothing.
 */
@Preview(showBackground = true, locale = "nl")
@Composable
fun Preview_DetailsWeatherLocationScreen(
    @PreviewParameter(DetailsWeatherLocationParameterPreview::class) state: DetailsWeatherState

) {
    AppTheme(false, false) {
        DetailsWeatherLocationScreen(
            EmptyDestinationsNavigator,
            state,
            GraphType.RAIN,
            GraphType.RAIN,
            { _,_ -> },
            {  }
        )
    }
}
