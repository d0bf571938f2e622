/*
 * Downloads radar image frames over HTTP into a cache subfolder and returns their local file
 * paths. downloadRadarFrames runs one downloadImage call per URL in parallel on the injected IO
 * dispatcher, waits for all of them, then fills gaps left by failed frames. downloadImage returns
 * null instead of throwing when a response fails, has no body, times out or hits an IO error.
 */
package nl.obvomex.weer.network

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import nl.obvomex.weer.di.IoDispatcher
import nl.obvomex.weer.ui.location.weather.withPreviousAndNext
import nl.obvomex.weer.ui.main.PrecipitationContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import timber.log.Timber

class ImageDownloadWorker @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
    clientBuilder: okhttp3.OkHttpClient.Builder
) {
    /**
     * The connect timeout is 15 seconds; other settings come from the injected builder.
     */
    private val client: OkHttpClient = clientBuilder
        .connectTimeout(15, TimeUnit.SECONDS)
        .build()

    suspend fun downloadRadarFrames(
        urls: List<String>,
        context: PrecipitationContext
    ): List<String> = withContext(dispatcher) {
        // The subfolder is named after the context, so each context keeps its own frames and a
        // rerun overwrites files with the same name.
        val radarFolder = File(this@ImageDownloadWorker.context.cacheDir, context.name)
        radarFolder.mkdirs()
        // awaitAll keeps URL order. With results [a, null, c], the gap becomes a, and a null with
        // no non-null neighbour is dropped, so the list can be shorter than urls.
        val filePaths = urls.map { url ->
            async { downloadImage(url, radarFolder) }
        }.awaitAll()

        // A frame that failed to download is replaced by a neighbouring frame
        filePaths.withPreviousAndNext()
            .map { (previous, current, next) ->
                current ?: previous ?: next
            }
            .filterNotNull()
    }


     suspend fun downloadImage(url: String, parentFolder: File): String? =
        withContext(dispatcher) {
            try {
                val response = client.newCall(Request.Builder().url(url).build()).execute()
                if (!response.isSuccessful) {
                    response.close()
                    return@withContext null
                }
                val body = response.body ?: return@withContext null
                val realBodySource = body.source()
                // The file name is the text after the URL's last slash, so two URLs ending alike
                // share one file.
                val file = File(parentFolder, url.substringAfterLast('/'))
                // use closes both the sink and the source even if copying fails midway.
                FileSystem.SYSTEM.sink(file.path.toPath()).buffer().use { bufferedSink ->
                    realBodySource.use { bufferedSource ->
                        bufferedSource.readAll(bufferedSink)
                    }
                }
                file.path
            } catch (e: SocketTimeoutException) {
                Timber.d(e, "Failed to download image")
                null
            } catch (e: IOException) {
                Timber.d(e, "Failed to download image")
                null
            }
        }
}
