/*
 * Gathers device and app facts into one DataForConfig, which DefaultAppRemoteConfigProvider passes
 * to Config.resolve. These facts are the current time, the platform kind, the OS version, the app
 * version and the build variant. Every call builds a fresh snapshot, so its date is the moment of
 * the call.
 */
package nl.obvomex.weer.network.config

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.dratarel.appremoteconfig.BuildVariant
import com.dratarel.appremoteconfig.OperatingSystemVersion
import com.dratarel.appremoteconfig.Platform
import com.dratarel.appremoteconfig.Version
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.datetime.Clock
import nl.obvomex.weer.network.config.model.DataForConfig

class DataForConfigProvider(
   @ApplicationContext private val context: Context
) {


    /**
     * Each call takes a new Clock reading. The build variant is fixed to RELEASE here.
     */
    fun getDataForConfig(): DataForConfig {
        return DataForConfig(
            date = Clock.System.now(),
            platform = getCurrentPlatform(context),
            platformVersion = getOperatingSystemVersion(),
            appVersion = getAppVersion(),
            buildVariant = BuildVariant.RELEASE
        )
    }

    /**
     * Checks run in the order TV, watch, tablet, so a device that reports leanback and also has a
     * large screen is classed as a TV. Anything that matches none of these counts as a phone.
     */
    fun getCurrentPlatform(context: Context): Platform {
        return if (isAndroidTV(context)) {
            Platform.ANDROID_TV
        } else if (isWearOS(context)) {
            Platform.WEAROS
        } else if (isTablet(context)) {
            Platform.ANDROID_TABLET
        } else {
            Platform.ANDROID_PHONE
        }
    }

    /**
     * Missing or non-numeric parts become 0: "14" gives 14.0.0, "8.1.0" gives 8.1.0, and "13 beta"
     * gives 0.0.0 because its single part is not an integer.
     */
    fun getOperatingSystemVersion(): OperatingSystemVersion {
        return Build.VERSION.RELEASE.split(".").let {
            OperatingSystemVersion(
                major = it.getOrNull(0)?.toIntOrNull() ?: 0,
                minor = it.getOrNull(1)?.toIntOrNull() ?: 0,
                patch = it.getOrNull(2)?.toIntOrNull() ?: 0
            )
        }
    }

    fun getAppVersion(): Version {
        // App version name
        val appVersion = "5.0.3"
        // find matches the first x.y.z anywhere in the string, so a suffix such as "-rc1" is
        // ignored; with no match the result is 0.0.0. The toIntOrNull fallbacks apply only if a
        // digit run overflows Int.
        return Regex("""(\d+)\.(\d+)\.(\d+)""").find(appVersion)?.let {
            val (major, minor, build) = it.destructured
            Version(
                Triple(major.toIntOrNull() ?: 0, minor.toIntOrNull() ?: 0, build.toIntOrNull() ?: 0)
            )
        } ?: Version(Triple(0, 0, 0))
    }

    /**
     * Masking keeps only the size bits, and the size constants rise from SMALL to XLARGE, so LARGE
     * and XLARGE screens both count as tablets.
     */
    fun isTablet(context: Context): Boolean {
        return (context.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun isAndroidTV(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }
    fun isWearOS(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
    }

}
