/*
 * Keeps feature flag overrides and an environment marker in private shared preferences, so values
 * set at runtime survive restarts. A flag with nothing stored falls back to the feature's own
 * default.
 */
package nl.obvomex.weer.flag.feature.flags.provider

import android.content.Context
import nl.obvomex.weer.flag.feature.env.EnvironmentProvider
import nl.obvomex.weer.flag.feature.flags.Feature

class LocalFeatureFlagProvider(context: Context) : EditableFeatureFlagProvider {

    private val preferences = context.getSharedPreferences(
        "runtime.featureflags",
        Context.MODE_PRIVATE
    )

    /**
     * Claims every feature, since any feature can be read with its default before an override is
     * stored.
     */
    override fun hasFeature(feature: Feature): Boolean = true

    override fun isFeatureEnabled(feature: Feature): Boolean =
        preferences.getBoolean(
            feature.key,
            feature.defaultValue
        )

    override fun setFeatureEnabled(feature: Feature, enabled: Boolean) =
        preferences.edit().putBoolean(feature.key, enabled).apply()

    override fun clearTokenOnEnvironment() {
        preferences.edit().remove(TOKEN_ON_ENVIRONMENT).apply()
    }

    override fun setTokenOnEnvironment() {
        val currentEnv = EnvironmentProvider.current
        preferences.edit()
            .putString(TOKEN_ON_ENVIRONMENT, "${currentEnv.name}_${currentEnv.baseUrl}")
            .apply()
    }

    /**
     * Returns "unknown" when no marker was saved, or after clearTokenOnEnvironment removed it.
     */
    override fun getTokenSavedOnEnvironment(): String =
        preferences.getString(
            TOKEN_ON_ENVIRONMENT,
            "unknown"
        ) ?: "unknown"

    override val priority = 2

    companion object {
        private const val TOKEN_ON_ENVIRONMENT = "ENV"
    }
}
