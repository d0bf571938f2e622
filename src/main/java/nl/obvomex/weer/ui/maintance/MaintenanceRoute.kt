/*
 * Connects MaintenanceViewModel to a Compose screen. The route collects the view model's state and
 * moves on to the main screen once that state has loaded and needs no maintenance.
 * MaintenanceContent shows a spinner while loading, and otherwise passes the maintenance type to
 * MaintenanceTypeContent. That function reads the title, description, button text and click action
 * from the type. The previews build states directly, without a view model.
 */
package nl.obvomex.weer.ui.maintance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.MainRouteDestination
import com.ramcosta.composedestinations.generated.destinations.MaintenanceRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.PrimaryButton
import nl.obvomex.weer.ui.theme.AppTheme
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.xLarge
import nl.obvomex.weer.util.LocalScreenMargin

/**
 * Blocking screen for a required app or system update or a disabled app. The state is read again
 * on every resume, so coming back from the store or the system settings lets the user through.
 */
@Destination<RootGraph>
@Composable
fun MaintenanceRoute(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: MaintenanceViewModel = hiltViewModel<MaintenanceViewModel>(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so no
    // updates are taken in while the screen is in the background.
    val state by model.maintenanceState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // This is keyed on both the owner and the model, so if either is replaced, the old observer is
    // removed and a new one is added. onDispose removes the observer when the composition leaves.
    DisposableEffect(lifecycleOwner, model) {
        // Adding an observer to a lifecycle that is already resumed replays the events up to
        // ON_RESUME. So updateState also runs when the screen first appears, not only on later
        // resumes.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) model.updateState()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Once the config no longer blocks the app, the main screen replaces this one.
    LaunchedEffect(state) {
        // Navigation waits until loading has finished. A loaded state that still needs maintenance
        // keeps this screen in place.
        if (!state.isLoading && !state.isMaintenanceNeeded) {
            navigator.navigate(MainRouteDestination) {
                // Because inclusive removes this screen from the back stack, pressing Back on the
                // main screen does not return here.
                popUpTo(MaintenanceRouteDestination) { inclusive = true }
            }
        }
    }
    MaintenanceContent(state, modifier)
}

@Composable
fun MaintenanceContent(
    state: MaintenanceState,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's innerPadding is passed down, and each branch applies it itself.
    Scaffold(modifier = modifier.systemBarsPadding()) { innerPadding ->
        if (state.isLoading) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
            }
        } else {
            MaintenanceTypeContent(state.maintenanceType, innerPadding)
        }
    }
}

@Composable
private fun MaintenanceTypeContent(type: MaintenanceType, innerPadding: PaddingValues) {
    val context = LocalContext.current
    val screenMargin = LocalScreenMargin.current
    // verticalScroll comes before both paddings, so the padding sits inside the scrolled content
    // and long texts can still scroll on small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(innerPadding)
            .padding(horizontal = screenMargin.horizontal, vertical = threeXLarge)
            .testTag("maintenance_content"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null description marks the logo as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_government_logo),
            contentDescription = null,
        )
        Spacer(Modifier.height(threeXLarge))
        Text(
            text = stringResource(type.title),
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(xLarge))
        Text(
            text = stringResource(type.description),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(threeXLarge))
        // The click calls performAction on the type with the composition's context, so each
        // maintenance type decides what its button does.
        PrimaryButton(
            text = stringResource(type.buttonText),
            onClick = { type.performAction(context) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("maintenance_button"),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_MaintenanceAppUpdate() {
    AppTheme {
        MaintenanceContent(MaintenanceState(MaintenanceType.AppUpdateNeeded, true, true))
    }
}

/**
 * This differs from the previous preview only in the last argument, so the two previews show the
 * same type in both of its renderings.
 */
@Preview(showBackground = true)
@Composable
fun Preview_MaintenanceAppUpdateLoaded() {
    AppTheme {
        MaintenanceContent(MaintenanceState(MaintenanceType.AppUpdateNeeded, true, false))
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_MaintenanceAppDisabled() {
    AppTheme {
        // AppDisabled uses the same layout but brings its own title, description and button text.
        MaintenanceContent(MaintenanceState(MaintenanceType.AppDisabled, true, false))
    }
}
