package nl.obvomex.weer.crs;

import org.jetbrains.annotations.NotNull;

public final class DefaultWeatherGridCalculatorKt {
    /**
     * JSON error template with one %s slot. Formatting it without an argument throws
     * MissingFormatArgumentException.
     */
    @NotNull
    public static final String INVALID_GRID_ID = "{   \"status\":400,\n    \"title\":\"Coordinates outside of grid [%s] - Location not in NL.\"\n}";

    @NotNull
    public static final String getINVALID_GRID_ID() {
        return INVALID_GRID_ID;
    }
}
