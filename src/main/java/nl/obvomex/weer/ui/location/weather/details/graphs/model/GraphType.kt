package nl.obvomex.weer.ui.location.weather.details.graphs.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.obvomex.weer.R

/**
 * Graphs the details screen can show, with the title and icon of their menu entry.
 */
enum class GraphType(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    RAIN(R.string.precipitation, R.drawable.ic_1443_rainchance),
    TEMPERATURE(R.string.temperature, R.drawable.ic_thermostat),
    WIND(R.string.wind, R.drawable.ic_wind),
}
