package nl.obvomex.weer.ui.main.precipitation.detail.seismic

/**
 * How a seismic point was determined: CONTROLLED once reviewed, AUTOMATIC before that.
 */
enum class SeismicMeasurementType {
    CONTROLLED,
    AUTOMATIC,
}
