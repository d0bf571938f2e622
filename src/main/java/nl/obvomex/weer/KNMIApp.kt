/*
 * Sets up the application process by initialising runtime feature flags, creating notification
 * channels and then enabling or disabling the widget receiver component according to the widgets
 * flag. It also serves as Coil's image loader factory, supplying a loader with a memory cache, a
 * disk cache under the app cache directory and crossfade. The widget lifecycle observer is
 * attached to the process lifecycle only when widgets are enabled, and it is detached again on
 * termination.
 */
package nl.obvomex.weer

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import nl.obvomex.weer.flag.feature.flags.FeatureFlag
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior
import nl.obvomex.weer.notification.NotificationChannelHelper
import nl.obvomex.weer.widget.AppLifecycleWidgetsUpdateObserver
import nl.obvomex.weer.widget.KNMIWeatherWidgetReceiver

@HiltAndroidApp
open class KNMIApp : Hilt_KNMIApp(), ImageLoaderFactory {

    @Inject lateinit var appLifecycleObserver: AppLifecycleWidgetsUpdateObserver

    override fun onCreate() {
        super.onCreate()
        // This must run before setUpWidgets, which reads a feature flag from RuntimeBehavior.
        RuntimeBehavior.initialize(this, BuildConfig.DEBUG)
        NotificationChannelHelper.createNotificationChannelsIfRequired(this)
        setUpWidgets()
    }

    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this@KNMIApp)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }
            .crossfade(true)
            .build()

    override fun onTerminate() {
        super.onTerminate()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
    }

    fun setUpWidgets() {
        if (RuntimeBehavior.isFeatureEnabled(FeatureFlag.WIDGETS)) {
            setWidgetsAvailability(true)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        } else {
            setWidgetsAvailability(false)
        }
    }

    /**
     * The enabled state set on the widget receiver persists in the package manager across
     * launches, and DONT_KILL_APP stops the change from killing the running process.
     */
    fun setWidgetsAvailability(isAvailable: Boolean) {
        val newState = if (isAvailable) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }

        packageManager.setComponentEnabledSetting(
            ComponentName(this, KNMIWeatherWidgetReceiver::class.java),
            newState,
            PackageManager.DONT_KILL_APP,
        )
    }
}
