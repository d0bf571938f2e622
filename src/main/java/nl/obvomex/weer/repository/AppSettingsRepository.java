package nl.obvomex.weer.repository;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nl.obvomex.weer.models.WeatherLocation;
import nl.obvomex.weer.repository.data.AppSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface that defines the public functions for a app settings repository.
 */
public interface AppSettingsRepository {
    /**
     * Suspending writes return the updated AppSettings or the coroutine suspension marker.
     */
    @Nullable
    Object addNewLocation(@NotNull WeatherLocation loc, @NotNull Continuation<? super AppSettings> $completion);

    @Nullable
    Object deleteAllData(@NotNull Continuation<? super AppSettings> $completion);

    /**
     * Locations are deleted by name, so the name is what identifies a saved location.
     */
    @Nullable
    Object deleteLocation(@NotNull String name, @NotNull Continuation<? super AppSettings> $completion);

    @NotNull
    Flow<AppSettings> getAppSettingsFlow();

    /**
     * The token comes back as a UUID, while setInstallationToken takes a String.
     */
    @NotNull
    Flow<UUID> getInstallationToken();

    @NotNull
    Flow<Boolean> getDidCompleteOnboarding();

    @NotNull
    Flow<String> getMessagingToken();

    @NotNull
    Flow<NotificationsExplanation> getDidShowExplanation();

    @NotNull
    Flow<List<WeatherLocation>> getSavedLocations();

    @NotNull
    Flow<Boolean> isTrackingLive();

    @NotNull
    Flow<Boolean> isLocationUnknown(@NotNull WeatherLocation location);

    /**
     * Suspending. Completes with the AppSettings that hold the new messaging token.
     */
    @Nullable
    Object registerMessagingToken(@NotNull String token, @NotNull Continuation<? super AppSettings> $completion);

    /**
     * Saves a whole list at once, unlike addNewLocation, which adds a single location.
     */
    @Nullable
    Object saveNewLocations(@NotNull List<WeatherLocation> locations, @NotNull Continuation<? super AppSettings> $completion);

    @Nullable
    Object setInstallationToken(@NotNull String token, @NotNull Continuation<? super AppSettings> $completion);

    @Nullable
    Object setDidCompleteOnboarding(boolean completeOnboarding, @NotNull Continuation<? super AppSettings> $completion);

    @Nullable
    Object setDidShowExplanation(@NotNull NotificationsExplanation explanation, @NotNull Continuation<? super AppSettings> $completion);
}
