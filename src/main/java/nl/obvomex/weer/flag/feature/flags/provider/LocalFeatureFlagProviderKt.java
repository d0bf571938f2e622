/*
 * Holds ENVIRONMENT_KEY, a constant string key with value ENV.
 */
package nl.obvomex.weer.flag.feature.flags.provider;

import org.jetbrains.annotations.NotNull;

public final class LocalFeatureFlagProviderKt {

    @NotNull
    public static final String ENVIRONMENT_KEY = "ENV";
}
