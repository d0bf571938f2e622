package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Wind direction the wind comes from, VAR for variable. The ordinal indexes the wind_source string array.
 */
@Serializable
enum class WindSource {
    N,
    NNE,
    NE,
    ENE,
    E,
    ESE,
    SE,
    SSE,
    S,
    SSW,
    SW,
    WSW,
    W,
    WNW,
    NW,
    NNW,
    VAR
}
