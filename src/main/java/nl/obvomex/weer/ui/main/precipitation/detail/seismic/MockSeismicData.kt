/*
 * Supplies a fixed seismic state for previews. It holds three map points placed in the Dutch RD
 * New projection (EPSG:28992), one for each activity type: induced, natural and other. The points
 * mix reviewed (CONTROLLED) and automatic measurements.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.seismic

import kotlinx.collections.immutable.persistentListOf
import nl.obvomex.weer.models.GeoPoint
import nl.obvomex.weer.models.GeoPointProjection
import nl.obvomex.weer.models.SeismicActivityType

/**
 * Holds no state, so each call builds a new state object.
 */
object MockSeismicData {
    fun generateSeismicPreviewState(): SeismicActivityState {
        // isEmpty is passed as false by hand and is not taken from the list. The magnitude arrives
        // as ready-made text with a decimal comma, not as a number.
        return SeismicActivityState(persistentListOf(SeismicMapPoint("id1", GeoPoint(593687.951820065, 252851.4539882118, GeoPointProjection.epsg28992), "Er is vandaag om 14:06 bij Appingendam, Groningen een geïnduceerde aardbeving geweest, met een grootte van 0.3 op 3.0 km diepte.", SeismicActivityType.induced, "https://www.obvomex.nl/nederland-nu/seismologie/aardbevingen/knmi2024jshd", "0,3", SeismicMeasurementType.CONTROLLED), SeismicMapPoint("id2", GeoPoint(564418.7701928683, 226125.69743022032, GeoPointProjection.epsg28992), "Er is vandaag om 08:00 bij Norg, Drenthe een natuurlijk aardbeving geweest, met een grootte van 0.2 op 5.0 km diepte. De reuzen hebben een slechte nacht gehad.", SeismicActivityType.natural, "https://www.obvomex.nl/nederland-nu/seismologie/aardbevingen/knmi2024jshd", "0,2", SeismicMeasurementType.AUTOMATIC), SeismicMapPoint("id3", GeoPoint(496100.57426765637, 175886.62814151534, GeoPointProjection.epsg28992), "Er is vandaag om 14:06 bij Biddinghuizen, Flevoland een overig aardbeving geweest, met een grootte van 0.1 op 1.0 km diepte. Lowlands festival!", SeismicActivityType.other, "https://www.obvomex.nl/nederland-nu/seismologie/aardbevingen/knmi2024jshd", "", SeismicMeasurementType.CONTROLLED)), isEmpty = false)
    }
}
