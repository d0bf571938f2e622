/*
 * Stores a map from widget id to location id in a protobuf DataStore file and exposes it as a
 * flow, so each write through updateLocation reaches collectors of locations.
 */
package nl.obvomex.weer.repository.widget

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.obvomex.weer.repository.data.WidgetLocations

class DefaultWidgetLocationRepository@Inject constructor(
  private val context: Context,
) : WidgetLocationRepository {
  private val Context.widgetLocationDataStore: DataStore<WidgetLocations> by dataStore(
      fileName = "widget_locations.pb",
      serializer = WidgetLocationSerializer,
  )

  override val locations: Flow<Map<Int, String>> = context.widgetLocationDataStore.data
      .map { it.locationsMap }

  override suspend fun updateLocation(widgetId: Int, locationId: String) {
    // updateData applies the transform to the latest stored value, and putLocations replaces any
    // existing entry for the same widgetId.
    context.widgetLocationDataStore.updateData { locations ->
      locations.toBuilder().putLocations(widgetId, locationId).build()
    }
  }
}
