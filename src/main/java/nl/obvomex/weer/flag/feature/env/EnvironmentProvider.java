package nl.obvomex.weer.flag.feature.env;

import androidx.compose.runtime.internal.StabilityInferred;

import nl.obvomex.weer.flag.feature.flags.GroupedTestSetting;
import nl.obvomex.weer.flag.feature.flags.RuntimeBehavior;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EnvironmentProvider {

    public static final int $stable = 0;

    @NotNull
    public static final EnvironmentProvider INSTANCE = new EnvironmentProvider();

    @NotNull
    public final Environment getCurrent() {
        // Dev takes precedence over acceptance, and acceptance over production, when several flags
        // are on. With none enabled, production is the fallback.
        return RuntimeBehavior.INSTANCE.isFeatureEnabled(GroupedTestSetting.USE_DEV_ENV) ? Environment.Dev.INSTANCE : RuntimeBehavior.INSTANCE.isFeatureEnabled(GroupedTestSetting.USE_ACC_ENV) ? Environment.Acc.INSTANCE : RuntimeBehavior.INSTANCE.isFeatureEnabled(GroupedTestSetting.USE_PRODUCTION_ENV) ? Environment.Production.INSTANCE : Environment.Production.INSTANCE;
    }
}
