package nl.obvomex.weer.ui.main.precipitation

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.main.PrecipitationContext
import nl.obvomex.weer.ui.main.PrecipitationMapData
import nl.obvomex.weer.ui.main.precipitation.detail.PrecipitationLineGraphData

/**
 * getPrecipitationGraph is a Kotlin suspend function as seen from Java. Its result comes through
 * the Continuation, and the Object return can be the suspension marker instead of the data.
 */
interface PrecipitationUseCase {
  /**
   * Get precipitation map data for a given context
   */
  fun getPrecipitationMapData(
      context: PrecipitationContext): Flow<PrecipitationMapData>

  /**
   * Get precipitation graph for specific location at specific instance in time
   */
  suspend fun getPrecipitationGraph(
      weatherLocation: WeatherLocation,
      instant: Instant): PrecipitationLineGraphData
}
