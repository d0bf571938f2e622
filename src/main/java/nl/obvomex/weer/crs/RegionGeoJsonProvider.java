package nl.obvomex.weer.crs;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Called from a coroutine; the Continuation receives the GeoJSON text.
 */
public interface RegionGeoJsonProvider {
    @Nullable
    Object getRegionGeoJson(@NotNull Continuation<? super String> continuation);
}
