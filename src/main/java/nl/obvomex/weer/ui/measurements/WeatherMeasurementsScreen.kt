/*
 * Shows measurement data on its own screen: a scaffold with a titled app bar whose back action
 * pops the navigator's back stack, and a column that displays the data's text. The content is a
 * separate composable, so the preview can render it without a navigator.
 */
package nl.obvomex.weer.ui.measurements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.AppBarWithNavigation
import nl.obvomex.weer.ui.main.MeasurementsData

@Composable
fun WeatherMeasurementsScreen(
    data: MeasurementsData,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is not applied to the scaffold, which only pads for the system bars.
    // The modifier goes to the content instead, with the scaffold's inner padding added so the
    // text sits below the app bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            AppBarWithNavigation(
                title = stringResource(R.string.measurements_title),
                onBackNavigation =  {
                    navigator.popBackStack()
                }
            )
        },
        content = { innerPadding ->
            WeatherMeasurementsScreenContent(
                data,
                modifier = modifier.padding(innerPadding)
            )
        })
}

@Composable
fun WeatherMeasurementsScreenContent(
    data: MeasurementsData,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = data.data)
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_WeatherMeasurementsScreen() {
    // Renders a default-constructed MeasurementsData, so the preview shows whatever text its
    // defaults hold.
    WeatherMeasurementsScreenContent(MeasurementsData())
}
