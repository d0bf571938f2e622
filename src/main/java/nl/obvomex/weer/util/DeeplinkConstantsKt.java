/*
 * Holds fixed strings for recognising deep links opened from widgets and notifications and for
 * naming navigation routes, plus one tab index; no logic runs here.
 */
package nl.obvomex.weer.util;

import org.jetbrains.annotations.NotNull;

public final class DeeplinkConstantsKt {
    @NotNull
    public static final String SCHEME_WIDGET = "knmi://open_widget";
    @NotNull
    public static final String SCHEME_NOTIFICATIONS = "knmi://open_notification";
    @NotNull
    public static final String SEISMIC_DEEP_LINK = "PrecipitationDetailRoute";
    @NotNull
    public static final String WEATHER_CODE_DEEP_LINK = "AlertsDetailRoute";
    @NotNull
    public static final String WEATHER_LOCATION_DEEP_LINK = "WeatherLocationRoute";
    public static final int SEISMIC_TAB_INDEX = 1;
}
