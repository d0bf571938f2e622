/*
 * A flag provider whose features can be switched at runtime. It also records, clears and reports
 * the environment the installation token was saved for.
 */
package nl.obvomex.weer.flag.feature.flags.provider

import nl.obvomex.weer.flag.feature.flags.Feature

interface EditableFeatureFlagProvider : FeatureFlagProvider {
    fun setFeatureEnabled(feature: Feature, enabled: Boolean)

    fun setTokenOnEnvironment()

    fun clearTokenOnEnvironment()

    fun getTokenSavedOnEnvironment(): String
}
