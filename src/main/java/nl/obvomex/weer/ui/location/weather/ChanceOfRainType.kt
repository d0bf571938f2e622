package nl.obvomex.weer.ui.location.weather

/**
 * Kind of forecast a chance of rain comes from.
 */
enum class ChanceOfRainType {
    NOW_CAST,
}
