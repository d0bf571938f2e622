/*
 * Holds the optional wind source passed along with wind graph data.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.model

import nl.obvomex.weer.models.WindSource

data class WindAdditionalData(
    val windSource: WindSource?
)
