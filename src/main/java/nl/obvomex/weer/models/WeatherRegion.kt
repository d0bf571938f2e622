package nl.obvomex.weer.models

import kotlinx.serialization.Serializable

/**
 * Warning regions; value is the region's id in the regions GeoJSON and on the wire, equal to the
 * ordinal that weatherRegionFromNumber maps back.
 */
@Serializable
enum class WeatherRegion(val value: Int) {
    All(0),
    Drenthe(1),
    Flevoland(2),
    Friesland(3),
    Gelderland(4),
    Groningen(5),
    IJsselmeergebied(6),
    Limburg(7),
    NoordBrabant(8),
    NoordHolland(9),
    Overijssel(10),
    Utrecht(11),
    Waddeneilanden(12),
    Waddenzee(13),
    Zeeland(14),
    ZuidHolland(15)
}
