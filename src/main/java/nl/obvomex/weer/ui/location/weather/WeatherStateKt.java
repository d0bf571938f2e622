/*
 * Graph temperature scale: -20 to 40 in steps of 5, a span of 60 covered in 12 steps.
 */
package nl.obvomex.weer.ui.location.weather;

public final class WeatherStateKt {
    public static final int GRAPH_MAX_TEMPERATURE = 40;

    public static final int GRAPH_MIN_TEMPERATURE = -20;

    public static final int GRAPH_STEP = 5;
}
