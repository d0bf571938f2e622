/*
 * When the observed lifecycle stops and the runtime repository reports that the weather locations
 * list changed, this launches an update of all widgets on an IO coroutine. onDestroy cancels that
 * scope.
 */
package nl.obvomex.weer.widget

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nl.obvomex.weer.repository.location.WeatherLocationRuntimeRepository

class AppLifecycleWidgetsUpdateObserver @Inject constructor(
    val weatherLocationRuntimeRepository: WeatherLocationRuntimeRepository,
    @ApplicationContext val context: Context
) : DefaultLifecycleObserver {

    /**
     * With SupervisorJob, one failed update does not cancel the scope, so later onStop calls can
     * still launch updates.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (weatherLocationRuntimeRepository.wasWeatherLocationsListChanged()) {
            scope.launch {
                triggerAllWidgetsUpdate(context)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Once cancelled, the scope runs no new launches, so an onStop after onDestroy would not
        // update widgets.
        scope.cancel()
    }
}
