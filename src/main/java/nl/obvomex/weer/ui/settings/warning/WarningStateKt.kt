/*
 * Maps a warning option to a string resource explaining which other options it combines with, and
 * maps such a resource back to its option; both yellow resources return YellowCode, so the reverse
 * keeps the key but not hasRed.
 */
@file:JvmName("WarningStateKt")

package nl.obvomex.weer.ui.settings.warning

import nl.obvomex.weer.R
import nl.obvomex.weer.ui.settings.warning.WarningKey.OrangeCode
import nl.obvomex.weer.ui.settings.warning.WarningKey.YellowCode

/**
 * @param hasRed `true` if red warning option is ON.
 *
 * @returns string resource that explains the relation to other warning options.
 */
fun WarningKey.toWarningExplanation(hasRed: Boolean = false): Int? = when (this) {
    // With hasRed true, yellow names both red and orange; otherwise only orange.
    YellowCode -> if (hasRed) {
        R.string.warning_weather_explanation_compound_alerts_code_also_red_orange
    }
    else {
        R.string.warning_weather_explanation_compound_alerts_code_also_orange
    }
    OrangeCode -> R.string.warning_weather_explanation_compound_alerts_code_also_red
    else -> null
}

/**
 * A null receiver or any other Int yields null.
 */
fun Int?.toWarningKey(): WarningKey? = when (this) {
    R.string.warning_weather_explanation_compound_alerts_code_also_red -> {
        OrangeCode
    }
    R.string.warning_weather_explanation_compound_alerts_code_also_orange -> {
        YellowCode
    }
    R.string.warning_weather_explanation_compound_alerts_code_also_red_orange -> {
        YellowCode
    }
    else -> null
}
