package nl.obvomex.weer.flag.feature.flags.provider;

import nl.obvomex.weer.flag.feature.flags.Feature;

import org.jetbrains.annotations.NotNull;

/**
 * A provider whose flag values and environment token can be changed at runtime.
 */
public interface EditableFeatureFlagProvider extends FeatureFlagProvider {
    public void setFeatureEnabled(@NotNull Feature feature, boolean enabled);

    public void setTokenOnEnvironment();

    public void clearTokenOnEnvironment();

    @NotNull
    public String getTokenSavedOnEnvironment();
}
