package nl.obvomex.weer.ui.main.precipitation.detail.measurements

/**
 * Kinds of measurement map; the use case fills only TEMPERATURE.
 */
enum class MeasurementType {
    TEMPERATURE,
}
