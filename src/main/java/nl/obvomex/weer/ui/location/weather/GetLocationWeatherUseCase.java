package nl.obvomex.weer.ui.location.weather;

import kotlin.coroutines.Continuation;

import nl.obvomex.weer.models.WeatherLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend function seen from Java: the WeatherState is delivered through $completion, and
 * the Object return may be a suspension marker instead of a result.
 */
public interface GetLocationWeatherUseCase {
    @Nullable
    Object invoke(@Nullable WeatherLocation weatherLocation, @Nullable String placeholderTemperature,
            @Nullable Integer earliestDatasetOffset,
            @NotNull Continuation<? super WeatherState> $completion);
}
