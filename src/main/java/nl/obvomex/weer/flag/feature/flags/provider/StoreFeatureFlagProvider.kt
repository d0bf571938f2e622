/*
 * Supplies fixed built-in values for every feature flag and test setting, without storage or
 * network access. All of them are off except the production environment choice.
 */
package nl.obvomex.weer.flag.feature.flags.provider

import nl.obvomex.weer.flag.feature.flags.Feature
import nl.obvomex.weer.flag.feature.flags.FeatureFlag
import nl.obvomex.weer.flag.feature.flags.GroupedTestSetting
import nl.obvomex.weer.flag.feature.flags.TestSetting

class StoreFeatureFlagProvider : FeatureFlagProvider {

    /**
     * Claims every feature, so isFeatureEnabled below is consulted for all of them.
     */
    override fun hasFeature(feature: Feature): Boolean = true

    override fun isFeatureEnabled(feature: Feature): Boolean =
        when {
            feature is FeatureFlag ->
                when (feature) {
                    FeatureFlag.SECRET_MAP_FEATURE -> false
                    FeatureFlag.WIDGETS -> false
                    FeatureFlag.SHOW_MY_REGIONS -> false
                }
            feature is TestSetting ->
                when (feature) {
                    TestSetting.USE_MOCK_DATA -> false
                    TestSetting.USE_MOCK_ALERTS -> false
                    TestSetting.IS_SHOWING_FEEDBACK_NOTIFICATION -> false
                    TestSetting.UPDATE_LOCATION_REDUCE_INTERVAL -> false
                    TestSetting.ALWAYS_SHOW_WARNING_EXPLANATION -> false
                    TestSetting.ALWAYS_SHOW_ONBOARDING -> false
                    TestSetting.SHOW_GRAPH_MARKERS -> false
                }
            feature is GroupedTestSetting ->
                when (feature) {
                    GroupedTestSetting.USE_DEV_ENV -> false
                    GroupedTestSetting.USE_ACC_ENV -> false
                    // Production is the only grouped setting enabled, so of the three environment
                    // choices only it reads true here.
                    GroupedTestSetting.USE_PRODUCTION_ENV -> true
                }
            else -> false
        }

    override val priority: Int = 3
}
