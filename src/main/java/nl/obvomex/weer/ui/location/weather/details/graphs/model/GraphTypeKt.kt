/*
 * Maps a drop-down menu item to a graph type by its title string resource.
 */
@file:JvmName("GraphTypeKt")

package nl.obvomex.weer.ui.location.weather.details.graphs.model

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.KnmiDropDownMenuItem

fun KnmiDropDownMenuItem.toGraphType(): GraphType {
    // Any other title falls back to the rain graph.
    return when (titleRes) {
        R.string.precipitation -> GraphType.RAIN
        R.string.temperature -> GraphType.TEMPERATURE
        R.string.wind -> GraphType.WIND
        else -> GraphType.RAIN
    }
}
