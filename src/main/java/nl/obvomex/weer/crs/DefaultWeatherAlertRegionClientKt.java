/*
 * Exposes REGION_ID as a static constant, readable without creating an instance.
 */
package nl.obvomex.weer.crs;

import org.jetbrains.annotations.NotNull;

public final class DefaultWeatherAlertRegionClientKt {
    @NotNull
    public static final String REGION_ID = "id";
}
