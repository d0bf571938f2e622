/*
 * A source of flag values. hasFeature says whether it answers for a feature, and the lowest
 * priority number wins.
 */
package nl.obvomex.weer.flag.feature.flags.provider

import nl.obvomex.weer.flag.feature.flags.Feature

interface FeatureFlagProvider {
    val priority: Int

    fun isFeatureEnabled(feature: Feature): Boolean

    fun hasFeature(feature: Feature): Boolean
}
