package nl.obvomex.weer.flag.feature.flags

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList
import nl.obvomex.weer.flag.feature.flags.provider.EditableFeatureFlagProvider
import nl.obvomex.weer.flag.feature.flags.provider.FeatureFlagProvider
import nl.obvomex.weer.flag.feature.flags.provider.LocalFeatureFlagProvider
import nl.obvomex.weer.flag.feature.flags.provider.StoreFeatureFlagProvider

/**
 * Answers feature questions from the registered providers.
 */
object RuntimeBehavior {

    private val providers = CopyOnWriteArrayList<FeatureFlagProvider>()

    /**
     * The store provider holds the release values; a debug build also gets the local provider,
     * whose values can be changed at runtime and rank above the store's.
     */
    fun initialize(context: Context, isDebug: Boolean) {
        addProvider(StoreFeatureFlagProvider())
        if (isDebug) {
            addProvider(LocalFeatureFlagProvider(context))
        }
    }

    fun addProvider(provider: FeatureFlagProvider) {
        providers.add(provider)
    }

    /**
     * The provider with the highest priority (the smallest number) that has the feature decides;
     * when none has it, the feature's default value.
     */
    fun isFeatureEnabled(feature: Feature): Boolean =
        providers.filter { it.hasFeature(feature) }
            .minByOrNull { it.priority }
            ?.isFeatureEnabled(feature)
            ?: feature.defaultValue

    /**
     * Records, in every editable provider, the environment the installation token was saved for.
     */
    fun tokenIsSavedForEnvironment() {
        providers.filterIsInstance<EditableFeatureFlagProvider>().forEach { it.setTokenOnEnvironment() }
    }
}
