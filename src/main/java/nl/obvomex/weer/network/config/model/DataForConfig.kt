/*
 * Bundles a timestamp, platform and OS version, app version and build variant, typed with the
 * remote-config library's types, plus optional variant and language strings.
 */
package nl.obvomex.weer.network.config.model

import com.dratarel.appremoteconfig.BuildVariant
import com.dratarel.appremoteconfig.OperatingSystemVersion
import com.dratarel.appremoteconfig.Platform
import com.dratarel.appremoteconfig.Version
import kotlinx.datetime.Instant

data class DataForConfig(
    val date: Instant,
    val platform: Platform,
    val platformVersion: OperatingSystemVersion,
    val appVersion: Version,
    val variant: String? = null,
    val buildVariant: BuildVariant,
    val language: String? = null
)
