package nl.obvomex.weer.widget.configuration

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.widget.triggerWidgetUpdate

@AndroidEntryPoint
class KNMIWeatherWidgetConfigureActivity : ComponentActivity() {

    val viewModel: KNMIWeatherWidgetConfigureViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, and each emitted state calls
            // setContent again, replacing the whole composition.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.configurationState.collect {state ->
                    setContent {
                        AppTheme {
                            Surface(
                                modifier = Modifier.fillMaxSize(),
                                color = MaterialTheme.colorScheme.background
                            ) {
                                WeatherWidgetConfigurationScreen(
                                    configurationState = state
                                ) { selectedLocation ->
                                    viewModel.selectLocation(selectedLocation)
                                    lifecycleScope.launch {
                                        triggerWidgetUpdate(
                                            context = this@KNMIWeatherWidgetConfigureActivity,
                                            appWidgetId = state.widgetId
                                        )
                                    }
                                    // This finishes at once, without waiting for the update
                                    // launched above. The id comes from the state that rendered
                                    // this screen.
                                    setResultAndFinish(state.widgetId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Configuration activities must return RESULT_OK with the widget id in EXTRA_APPWIDGET_ID, or
     * the host treats setup as cancelled and removes the widget.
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
