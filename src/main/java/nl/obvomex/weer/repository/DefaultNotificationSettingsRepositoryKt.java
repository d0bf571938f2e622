package nl.obvomex.weer.repository;

import kotlin.collections.CollectionsKt;

import nl.obvomex.weer.models.SeismicNotificationSettings;
import nl.obvomex.weer.models.UserNotificationSettings;
import nl.obvomex.weer.models.WeatherAlertLevel;
import nl.obvomex.weer.models.WeatherNotificationSettings;

public final class DefaultNotificationSettingsRepositoryKt {
    /**
     * Default notification settings with every notification turned off.
     */
    public static final UserNotificationSettings defaultUserNotificationSettings() {
        // Weather: alert level none, flag off, empty list. Seismic: all four flags false. Each
        // call returns a new object.
        return new UserNotificationSettings(
                new WeatherNotificationSettings(
                        WeatherAlertLevel.none,
                        false,
                        CollectionsKt.emptyList()
                ),
                new SeismicNotificationSettings(
                        false,
                        false,
                        false,
                        false
                )
        );
    }
}
