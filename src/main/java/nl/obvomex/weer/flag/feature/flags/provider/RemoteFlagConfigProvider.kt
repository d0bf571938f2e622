/*
 * Answers feature flags from remote app config, and only for SHOW_MY_REGIONS; every other feature
 * is reported as neither present nor enabled.
 */
package nl.obvomex.weer.flag.feature.flags.provider

import javax.inject.Inject
import nl.obvomex.weer.flag.feature.flags.Feature
import nl.obvomex.weer.flag.feature.flags.FeatureFlag
import nl.obvomex.weer.flag.feature.flags.GroupedTestSetting
import nl.obvomex.weer.flag.feature.flags.TestSetting
import nl.obvomex.weer.network.config.AppRemoteConfigProvider

class RemoteFlagConfigProvider @Inject constructor(
    private val configRepository: AppRemoteConfigProvider
) : FeatureFlagProvider {

    override val priority: Int = 1

    override fun hasFeature(feature: Feature): Boolean {
        val temp = feature
        // The inner when is used as a value, so it must name every FeatureFlag constant; adding a
        // constant to FeatureFlag needs a branch here.
        return when {
            temp is FeatureFlag ->
                when (temp) {
                    FeatureFlag.SECRET_MAP_FEATURE -> false
                    FeatureFlag.WIDGETS -> false
                    FeatureFlag.SHOW_MY_REGIONS -> true
                }
            temp is TestSetting -> false
            temp is GroupedTestSetting -> false
            else -> false
        }
    }

    override fun isFeatureEnabled(feature: Feature): Boolean =
        if (feature == FeatureFlag.SHOW_MY_REGIONS) {
            // Reads the flag from the remote config client under the feature's own key each time
            // it is asked.
            configRepository.getAppRemoteConfigClient().getBooleanFlag(FeatureFlag.SHOW_MY_REGIONS.key)
        } else {
            false
        }
}
