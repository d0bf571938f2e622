/*
 * A single suspending call that loads temperature measurements as a MeasurementsState.
 */
package nl.obvomex.weer.ui.main.precipitation.detail.measurements

interface MeasurementsUseCase {
  suspend fun getTemperatureMeasurements(): MeasurementsState
}
