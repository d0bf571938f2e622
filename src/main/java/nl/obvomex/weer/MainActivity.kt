/*
 * Hosts the app's Compose content. The splash screen stays up until the startup view model leaves
 * its loading state. The state that arrives then picks the first navigation destination for the
 * navigation host. Each time the activity starts, it also offers a feedback notification when a
 * runtime test setting allows it, and asks for notification permission if needed.
 */
package nl.obvomex.weer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.mikephil.charting.utils.Utils
import com.google.firebase.appdistribution.InterruptionLevel
import com.google.firebase.appdistribution.ktx.appDistribution
import com.google.firebase.ktx.Firebase
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.destinations.MainRouteDestination
import com.ramcosta.composedestinations.generated.destinations.MaintenanceRouteDestination
import com.ramcosta.composedestinations.generated.destinations.OnboardingRouteDestination
import com.ramcosta.composedestinations.generated.navgraphs.RootNavGraph
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.ui.theme.AppTheme

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Shared between the startup flow collected in onCreate and the cleanUp call in onDestroy.
     */
    val viewModel: StartupViewModel by viewModels()
    /**
     * Created on the first allowed call to showFeedbackNotification and reused afterwards, so
     * later starts do not register another launcher.
     */
    private var feedbackLauncher: ActivityResultLauncher<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        val splashScreen = installSplashScreen()

        StrictMode.enableDefaults()
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // Gives the chart library's utility helpers a context before any chart content is
        // composed.
        Utils.init(this)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on start, so every restart collects again and sets the content again
            // for the current state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startupState.collect { startupState ->
                    if (startupState !is StartupAppState.Loading) {
                        // The splash screen is released only once a non-loading state arrives, in
                        // the same step that replaces it with real content.
                        splashScreen.setKeepOnScreenCondition { false }

                        setContent {
                            AppTheme {
                                Surface(
                                    modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .semantics(mergeDescendants = false) {
                                            // Exposes Compose test tags as resource ids so that UI
                                            // automation tools can find the nodes.
                                            testTagsAsResourceId = true
                                        },
                                    color = MaterialTheme.colorScheme.background,
                                ) {
                                    // StartOnboarding leads to the onboarding route and
                                    // StartRequiredUpdate to the maintenance route. Every other
                                    // non-loading state falls through to the main route.
                                    val startRoute =
                                        when (startupState) {
                                            is StartupAppState.StartOnboarding -> OnboardingRouteDestination
                                            is StartupAppState.StartRequiredUpdate -> MaintenanceRouteDestination
                                            else -> MainRouteDestination
                                        }

                                    DestinationsNavHost(
                                        navGraph = RootNavGraph,
                                        start = startRoute,
                                        dependenciesContainerBuilder = ComposableSingletons.lambda1,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the test setting is enabled. Then the checks run in order: an existing
     * grant shows the notification at once; a pending rationale only shows a toast; otherwise
     * permission is requested on Android 13 and later. On older versions without a grant, nothing
     * happens.
     */
    fun showFeedbackNotification() {
        if (RuntimeBehavior.isFeatureEnabled(TestSetting.IS_SHOWING_FEEDBACK_NOTIFICATION)) {
            val launcher =
                feedbackLauncher ?: registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                    if (granted) {
                        // The permission result follows the same split as the direct checks: a
                        // grant shows the notification and a denial shows the toast.
                        Firebase.appDistribution.showFeedbackNotification(
                            R.string.feedback_title,
                            InterruptionLevel.HIGH,
                        )
                    } else {
                        Toast
                            .makeText(
                                this,
                                getString(R.string.feedback_missing_notification_permission),
                                Toast.LENGTH_LONG,
                            ).show()
                    }
                }.also { feedbackLauncher = it }

            if (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Firebase.appDistribution.showFeedbackNotification(
                    R.string.feedback_title,
                    InterruptionLevel.HIGH,
                )
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                Toast
                    .makeText(
                        this,
                        getString(R.string.feedback_missing_notification_permission),
                        Toast.LENGTH_LONG,
                    ).show()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 onward, so this
                // is the only branch that requests it.
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the notification is offered again each time the activity becomes
        // visible.
        showFeedbackNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, even though the view model
        // itself can outlive this activity instance.
        viewModel.cleanUp()
    }
}
