/*
 * Serializes the AppSettings protobuf message for DataStore. It reads and writes the message's
 * binary form and supplies the default instance as the starting value.
 */
package nl.obvomex.weer.repository.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object AppSettingsSerializer: Serializer<AppSettings> {

    const val CurrentVersion = 1

    override val defaultValue: AppSettings = AppSettings.getDefaultInstance()

    override suspend fun readFrom(stream: InputStream): AppSettings {
        return try {
            AppSettings.parseFrom(stream)
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping the parse error as CorruptionException lets DataStore treat the stored file
            // as corrupted instead of surfacing a raw protobuf error.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(
        t: AppSettings,
        output: OutputStream
    ) = t.writeTo(output)
}
