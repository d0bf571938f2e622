/*
 * Adds two wind-source helpers for the graphs: one returns the tinted arrow icon and one returns
 * the localized description. Neither helper stores state, so each call creates its result again.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringArrayResource
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import nl.obvomex.weer.R
import nl.obvomex.weer.models.WindSource
import nl.obvomex.weer.ui.theme.secondary
import nl.obvomex.weer.util.mapToIcon

/**
 * Loads the drawable for the icon resource from mapToIcon() and tints it with the theme's
 * secondary colour. The !! throws if the resource cannot be loaded.
 */
fun WindSource.arrowDrawable(context: Context): Drawable = ContextCompat.getDrawable(context, mapToIcon())!!.apply {
    DrawableCompat.setTint(this, secondary.toArgb())
}

/**
 * Uses the enum ordinal as the index into the wind_source string array, so the array must list one
 * string per constant in declaration order.
 */
@Composable
fun WindSource.description(): String = stringArrayResource(R.array.wind_source)[ordinal]
