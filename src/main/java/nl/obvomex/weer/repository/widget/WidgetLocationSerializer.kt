/*
 * Converts WidgetLocations to and from protobuf bytes for DataStore, and uses the empty default
 * instance when there is nothing stored to read.
 */
package nl.obvomex.weer.repository.widget

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import nl.obvomex.weer.repository.data.WidgetLocations

object WidgetLocationSerializer : Serializer<WidgetLocations> {
  override val defaultValue: WidgetLocations = WidgetLocations.getDefaultInstance()

  override suspend fun readFrom(stream: InputStream): WidgetLocations = WidgetLocations.parseFrom(stream)

  override suspend fun writeTo(locations: WidgetLocations, stream: OutputStream) {
    locations.writeTo(stream)
  }
}
