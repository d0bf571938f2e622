package nl.obvomex.weer.flag.feature.flags.provider;

import nl.obvomex.weer.flag.feature.flags.Feature;

import org.jetbrains.annotations.NotNull;

public interface FeatureFlagProvider {
    /**
     * Compared against the constants in FeatureFlagProviderKt, where a smaller number ranks
     * higher.
     */
    public int getPriority();

    public boolean isFeatureEnabled(@NotNull Feature feature);

    public boolean hasFeature(@NotNull Feature feature);
}
