/*
 * Holds URL constants per environment: base URLs for production, DEV and ACC, and config URLs only
 * for production and DEV, so ACC has no config counterpart.
 */
package nl.obvomex.weer.flag.feature.env;

import org.jetbrains.annotations.NotNull;

public final class EnvironmentKt {
    @NotNull
    public static final String PRODUCTION_BASE_URL = "https://api.weather-app.example";
    @NotNull
    public static final String DEV_BASE_URL = "https://api.dev.weather-app.example";
    @NotNull
    public static final String ACC_BASE_URL = "https://api.acc.weather-app.example";

    @NotNull
    public static final String PRODUCTION_CONFIG_URL = "https://static.weather-app.example";
    @NotNull
    public static final String DEV_CONFIG_URL = "https://static.dev.weather-app.example";
}
