package nl.obvomex.weer.repository.widget

import kotlinx.coroutines.flow.Flow

/**
 * Which saved location each home screen widget shows, keyed by app widget id.
 */
interface WidgetLocationRepository {
  val locations: Flow<Map<Int, String>>

  suspend fun updateLocation(widgetId: Int, locationId: String)
}
