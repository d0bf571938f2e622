/*
 * Loads a JSON array of suggested locations from an asset file through an injectable provider,
 * buffering the raw source and decoding it with the okio integration of kotlinx.serialization.
 * Callers invoke the use case like a function, passing an asset path.
 */
package unnamed

import co.touchlab.kermit.Logger

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.okio.decodeFromBufferedSource

import nl.obvomex.weer.shared.AssetFileProvider
import nl.obvomex.weer.shared.getDefaultAssetFileProvider
import nl.obvomex.weer.shared.models.SuggestedLocation

import okio.buffer
import okio.use

class ReadFromAssetsUseCase(
    val assetFileProvider: AssetFileProvider = getDefaultAssetFileProvider(),
) {

    // Read and parse failures are logged and yield an empty list
    @Throws(IOException::class, CancellationException::class)
    operator fun invoke(path: String): List<SuggestedLocation> {
        return try {
            // If opening or buffering the asset throws, the "Read dataset" log below is skipped.
            val source = assetFileProvider.get(path).buffer()
            Logger.i("ReadFromAsset") { "Read dataset from assets" }
            // use closes the source whether decoding succeeds or throws, before either catch block
            // runs.
            val locations = source.use {
                Json.decodeFromBufferedSource<List<SuggestedLocation>>(it)
            }
            Logger.i("ReadFromAsset") { "Parsed locations" }
            locations
        } catch (ioException: IOException) {
            Logger.e(ioException, "ReadFromAsset") { "Failed to read from asset at $path" }
            emptyList()
        } catch (serializationException: SerializationException) {
            Logger.e(serializationException, "ReadFromAsset") { "Failed to parse data from asset at $path" }
            emptyList()
        }
    }
}
