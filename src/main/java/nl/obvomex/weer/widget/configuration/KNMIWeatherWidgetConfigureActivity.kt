/*
 * Lets the user choose which saved location a home-screen widget shows. While the activity is
 * started, it collects the view model's configuration state and redraws the Compose screen on each
 * emission. Tapping a row calls selectLocation, triggers an update for the widget id held in that
 * state, and only then returns RESULT_OK with that id and finishes.
 * WeatherWidgetConfigurationScreen draws a heading and a lazy list of the state's locations.
 * LocationListItem draws each row and shows a check mark on the selected one.
 */
package nl.obvomex.weer.widget.configuration

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.main.location.weather.MyLocationItem
import nl.obvomex.weer.ui.search.isLive
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.medium
import nl.obvomex.weer.ui.theme.xSmall
import nl.obvomex.weer.widget.triggerWidgetUpdate

@AndroidEntryPoint
class KNMIWeatherWidgetConfigureActivity : Hilt_KNMIWeatherWidgetConfigureActivity() {

    /**
     * The viewModels() delegate creates the view model lazily and scopes it to this activity, so
     * the same instance outlives configuration changes.
     */
    val viewModel: KNMIWeatherWidgetConfigureViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // The collector is cancelled when the activity drops below STARTED and restarted when
            // it returns, so states are only rendered while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission calls setContent again, which replaces the composition's content
                // with a screen bound to this state. The click lambda therefore captures the
                // widgetId of the state being rendered.
                viewModel.configurationState.collect {state ->
                    setContent {
                        AppTheme {
                            Surface(
                                modifier = Modifier.fillMaxSize(),
                                color = MaterialTheme.colorScheme.background
                            ) {
                                WeatherWidgetConfigurationScreen(
                                    state = state
                                ) { selectedLocation ->
                                    viewModel.selectLocation(selectedLocation)
                                    // The click work is launched in lifecycleScope rather than in
                                    // the repeatOnLifecycle block, so stopping the collector does
                                    // not cancel it. NonCancellable lets the widget update itself
                                    // run to completion even if lifecycleScope is cancelled while
                                    // it is in progress.
                                    lifecycleScope.launch {
                                        withContext(NonCancellable) {
                                            triggerWidgetUpdate(
                                                context = this@KNMIWeatherWidgetConfigureActivity,
                                                widgetId = state.widgetId
                                            )
                                        }
                                        // This finishes only after the update above completes.
                                        // The id comes from the state that rendered this screen.
                                        setResultAndFinish(state.widgetId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the widget host the standard configuration result: RESULT_OK, with EXTRA_APPWIDGET_ID
     * set to the configured widget. The host uses this to keep the newly placed widget.
     */
    fun setResultAndFinish(appWidgetId: Int) {
        val resultValue = Intent()
        resultValue.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            appWidgetId
        )
        setResult(RESULT_OK, resultValue);
        finish()
    }
}

@Composable
fun WeatherWidgetConfigurationScreen(
    state: ConfigurationState,
    modifier: Modifier = Modifier,
    onLocationClick: (location: WeatherLocation) -> Unit,
) {
    // The list is copied into a snapshot state list and rebuilt only when a state that is not
    // equal to the previous one arrives. Recompositions with an equal state reuse the same list.
    val locations = remember(state) { state.locations.toMutableStateList() }

    Scaffold(
        modifier =
            modifier
                .systemBarsPadding(),
    ) { innerPadding ->
        Column(
            modifier =
                Modifier
                    .padding(innerPadding),
        ) {
            Text(
                text = "Select a location to configure widget:",
                modifier = Modifier.padding(horizontal = large, vertical = xSmall),
                style = MaterialTheme.typography.headlineMedium,
            )

            Spacer(modifier = Modifier.height(large))

            LazyColumn {
                // Rows are keyed by location id, so item identity and scroll position follow
                // locations across updates. Duplicate ids would make LazyColumn throw. A row is
                // marked selected by comparing ids, so a null selectedLocation marks no row.
                items(locations, key = { it.id }) { location ->
                    LocationListItem(
                        locationName = location.name,
                        isLive = location.isLive,
                        isSelected = state.selectedLocation?.id == location.id,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // clickable comes before padding in the chain, so the whole
                                    // padded row responds to taps, not just the inner content.
                                    onLocationClick(location)
                                }.padding(horizontal = large, vertical = xSmall),
                    )
                }
            }
        }
    }
}

@Composable
fun LocationListItem(
    locationName: String,
    isLive: Boolean,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    ListItem(
        headlineContent = {
            if (isLive) {
                // Live locations show MyLocationItem in place of locationName. The name is still
                // passed in and used for the check icon's description.
                MyLocationItem()
            } else {
                Text(
                    text = locationName,
                    style =
                        MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                        ),
                )
            }
        },
        modifier = modifier.clip(RoundedCornerShape(medium)),
        trailingContent = {
            // Show check icon if location is selected
            if (isSelected) {
                // The accessibility label is formatted from R.string.accessibility_selected with
                // locationName, so screen readers announce which location is selected.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = stringResource(R.string.accessibility_selected, locationName),
                )
            }
        },
    )
}
