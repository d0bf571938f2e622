package nl.obvomex.weer.ui.map

import androidx.compose.ui.layout.ContentScale

/**
 * Scale of the map images in the home map cards: on a screen wide enough for the whole map
 * (two-column layout) it fits, otherwise it fills the height and trims the sides.
 */
fun BaseMapContentScale(twoColumnLayout: Boolean): ContentScale =
    if (twoColumnLayout) ContentScale.Fit else ContentScale.Crop

/**
 * Same choice as [BaseMapView] makes for the radar map: fit on wide screens, crop otherwise.
 */
fun BaseMapViewContentScale(largeScale: Boolean): ContentScale = BaseMapContentScale(largeScale)
