package nl.obvomex.weer.ui.main.precipitation.detail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.obvomex.weer.R
import nl.obvomex.weer.ui.elements.KnmiDropDownMenuItem

/**
 * The views of the precipitation detail screen, in the order of the startView argument: a deep link
 * to the seismic view opens index 1 (SEISMIC_TAB_INDEX).
 */
enum class RadarType(@param:DrawableRes private val icon: Int, @param:StringRes private val title: Int) :
    KnmiDropDownMenuItem {
    RAIN(R.drawable.ic_cloud, R.string.precipitation_radar),
    EARTHQUAKE(R.drawable.ic_earthquake, R.string.earthquake_title),
    TEMPERATURE(R.drawable.ic_thermostat, R.string.temperature);

    override fun getIconRes(): Int = icon

    override fun getTitleRes(): Int = title
}
