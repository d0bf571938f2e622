package nl.obvomex.weer.crs;

import kotlin.coroutines.Continuation;

import nl.obvomex.weer.shared.Coordinate2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Called from a coroutine; the Continuation receives the region id as an Integer.
 */
public interface WeatherAlertRegionClient {
    @Nullable
    Object getRegionIdForLocation(@NotNull Coordinate2D coordinate2D, @NotNull Continuation<? super Integer> continuation);
}
