/*
 * Maps each SeismicActivityType to Android resource IDs: a string for its description and a
 * drawable for its icon, in an active or passive variant. The functions return plain Int IDs,
 * which callers still resolve to text or images.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import nl.obvomex.weer.R
import nl.obvomex.weer.models.SeismicActivityType

/**
 * The when is used as a value, so it must cover every case, and a new type stops compilation until
 * it is mapped here.
 */
fun SeismicActivityType.toDescription(): Int {
    return when (this) {
        SeismicActivityType.natural -> R.string.seismic_activity_tectonic
        SeismicActivityType.induced -> R.string.seismic_activity_induced
        SeismicActivityType.other -> R.string.seismic_activity_general
    }
}

/**
 * Always gives the active drawable, the same result as toIcon(true).
 */
fun SeismicActivityType.toIcon(): Int {
    return when (this) {
        SeismicActivityType.natural -> R.drawable.ic_seismic_tectonic_active
        SeismicActivityType.induced -> R.drawable.ic_seismic_induced_active
        SeismicActivityType.other -> R.drawable.ic_seismic_general_active
    }
}

/**
 * True selects the active set, false the passive one; for example, induced with false gives
 * ic_seismic_induced_passive.
 */
fun SeismicActivityType.toIcon(active: Boolean): Int {
    return if (active) {
        when (this) {
            SeismicActivityType.natural -> R.drawable.ic_seismic_tectonic_active
            SeismicActivityType.induced -> R.drawable.ic_seismic_induced_active
            SeismicActivityType.other -> R.drawable.ic_seismic_general_active
        }
    } else {
        when (this) {
            SeismicActivityType.natural -> R.drawable.ic_seismic_tectonic_passive
            SeismicActivityType.induced -> R.drawable.ic_seismic_induced_passive
            SeismicActivityType.other -> R.drawable.ic_seismic_general_passive
        }
    }
}
