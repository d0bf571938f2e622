package nl.obvomex.weer.crs;

import kotlin.coroutines.Continuation;

import nl.obvomex.weer.shared.Coordinate2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Called from a coroutine; the Continuation receives the WeatherGrid for the coordinate.
 */
public interface WeatherGridCalculator {
    @Nullable
    Object calculateWeatherGridForLocation(@NotNull Coordinate2D coordinate2D, @NotNull Continuation<? super WeatherGrid> continuation);
}
