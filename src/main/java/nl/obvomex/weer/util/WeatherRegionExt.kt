/*
 * Links each WeatherRegion to a map drawable resource and to its ordinal number, and builds a
 * fixed list of per-region map entries. mapForAllRegions calls toMapId for every region and stores
 * the ordinal, which weatherRegionFromNumber turns back into a region. Numbers that match no
 * ordinal resolve to All.
 */
package nl.obvomex.weer.util

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherAlertLevel
import nl.obvomex.weer.models.WeatherRegion
import nl.obvomex.weer.ui.main.alerts.MapForRegionData

/**
 * One entry per region, listed in reverse enum declaration order. Every entry starts at alert
 * level none, and localisedRegionName holds the region's ordinal so weatherRegionFromNumber can
 * map it back.
 */
val mapForAllRegions: ImmutableList<MapForRegionData> = WeatherRegion.entries.reversed().map { region ->
    MapForRegionData(
        mapId = region.toMapId(),
        localisedRegionName = region.ordinal,
        allAlerts = persistentListOf(WeatherAlertLevel.none),
        region = region
    )
}.toImmutableList()


/**
 * Compares number with each region's ordinal in turn. A value that matches none, such as -1 or a
 * number at or past the entry count, yields All, so bad input never throws. A region added to the
 * enum needs a branch here too, or its ordinal will come back as All.
 */
fun weatherRegionFromNumber(number: Int): WeatherRegion {
    return when (number) {
        WeatherRegion.All.ordinal -> WeatherRegion.All
        WeatherRegion.Drenthe.ordinal -> WeatherRegion.Drenthe
        WeatherRegion.Flevoland.ordinal -> WeatherRegion.Flevoland
        WeatherRegion.Friesland.ordinal -> WeatherRegion.Friesland
        WeatherRegion.Gelderland.ordinal -> WeatherRegion.Gelderland
        WeatherRegion.Groningen.ordinal -> WeatherRegion.Groningen
        WeatherRegion.IJsselmeergebied.ordinal -> WeatherRegion.IJsselmeergebied
        WeatherRegion.Limburg.ordinal -> WeatherRegion.Limburg
        WeatherRegion.NoordBrabant.ordinal -> WeatherRegion.NoordBrabant
        WeatherRegion.NoordHolland.ordinal -> WeatherRegion.NoordHolland
        WeatherRegion.Overijssel.ordinal -> WeatherRegion.Overijssel
        WeatherRegion.Utrecht.ordinal -> WeatherRegion.Utrecht
        WeatherRegion.Waddeneilanden.ordinal -> WeatherRegion.Waddeneilanden
        WeatherRegion.Waddenzee.ordinal -> WeatherRegion.Waddenzee
        WeatherRegion.Zeeland.ordinal -> WeatherRegion.Zeeland
        WeatherRegion.ZuidHolland.ordinal -> WeatherRegion.ZuidHolland
        else -> WeatherRegion.All
    }
}

fun WeatherRegion.toMapId(): Int {

    // The when has no else branch, so it must cover every WeatherRegion entry; adding an entry
    // breaks the build here until that entry gets a drawable.
    return when (this) {
        // All gets the borders map instead of a region-specific drawable.
        WeatherRegion.All -> R.drawable.map_borders
        WeatherRegion.Drenthe -> R.drawable.map_drenthe
        WeatherRegion.Flevoland -> R.drawable.map_flevoland
        WeatherRegion.Friesland -> R.drawable.map_friesland
        WeatherRegion.Gelderland -> R.drawable.map_gelderland
        WeatherRegion.Groningen -> R.drawable.map_groningen
        WeatherRegion.IJsselmeergebied -> R.drawable.map_ijsselmeer
        WeatherRegion.Limburg -> R.drawable.map_limburg
        WeatherRegion.NoordBrabant -> R.drawable.map_noord_brabant
        WeatherRegion.NoordHolland -> R.drawable.map_noord_holland
        WeatherRegion.Overijssel -> R.drawable.map_overijssel
        WeatherRegion.Utrecht -> R.drawable.map_utrecht
        WeatherRegion.Waddeneilanden -> R.drawable.map_waddeneilanden
        WeatherRegion.Waddenzee -> R.drawable.map_waddenzee
        WeatherRegion.Zeeland -> R.drawable.map_zeeland
        WeatherRegion.ZuidHolland -> R.drawable.map_zuid_holland
    }

}
